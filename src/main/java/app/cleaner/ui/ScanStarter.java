/*
 * Background body of a MainActivity run, used with doAsync. It checks the chosen root folder,
 * calls deleteEmptyFolders on it off the UI thread, then posts ScanResultLambda to the UI thread.
 * A root that no longer exists ends the run silently, with nothing posted.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class ScanStarter extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<MainActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        DocumentFile documentFile = this.activity.rootFolder;
        // The root must be set before this runs; a null root throws a NullPointerException.
        if (documentFile == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (documentFile.exists()) {
            MainActivity mainActivity = this.activity;
            // The field is read again after exists(); if it was cleared in the meantime, the same
            // exception follows.
            DocumentFile rootFolder = mainActivity.rootFolder;
            if (rootFolder != null) {
                mainActivity.deleteEmptyFolders(rootFolder);
                // The UI step is posted only after deleteEmptyFolders returns, so it runs after
                // all deletion work is done.
                AsyncKt.uiThread(receiver, new ScanResultLambda(this));
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ScanStarter(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
