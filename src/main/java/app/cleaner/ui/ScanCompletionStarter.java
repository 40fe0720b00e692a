/*
 * Background body of a PortraitCleaner scan, passed to doAsync. It checks that the root folder
 * exists, runs scanFolder on it off the UI thread, then posts ScanSummaryReporter to the UI thread
 * to report the totals. If the root no longer exists, it returns without scanning and posts
 * nothing, so the button-enabling step in ScanSummaryReporter does not run on that path.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class ScanCompletionStarter extends Lambda<Unit> implements Function1<AnkoAsyncContext<PortraitCleaner>, Unit> {
    public final PortraitCleaner cleaner;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<PortraitCleaner> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        DocumentFile documentFile = this.cleaner.rootFolder;
        // A null root throws a NullPointerException, so the root must be chosen before this runs.
        if (documentFile == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (documentFile.exists()) {
            PortraitCleaner portraitCleaner = this.cleaner;
            // The field is read again after exists(), so it throws if the field was cleared in
            // between.
            DocumentFile rootFolder = portraitCleaner.rootFolder;
            if (rootFolder != null) {
                portraitCleaner.scanFolder(rootFolder);
                AsyncKt.uiThread(receiver, new ScanSummaryReporter(this));
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ScanCompletionStarter(PortraitCleaner portraitCleaner) {
        super(1);
        this.cleaner = portraitCleaner;
    }
}
