/*
 * Shows a processed file's path, shortened relative to the activity's root folder, through the
 * activity's showMessage with the non-toast flag. Unlike the deleted-path loggers, it adds no
 * suffix and calls showMessage directly instead of going through doAsync.
 */
package app.cleaner.ui;

import android.net.Uri;

import com.obmetia.blankfoldercleaner.MainActivity;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ResultLogger extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final FileResultContext context;

    @Override
    public Unit invoke(@NotNull MainActivity it) {
        Uri uri;
        Intrinsics.checkParameterIsNotNull(it, "it");
        MainActivity activity = this.context.activity;
        String filePath = String.valueOf(this.context.file.getPath());
        DocumentFile rootFolder = this.context.activity.rootFolder;
        String str = null;
        // The ternary reads the root URI path only when both the folder and its URI exist, and str
        // is always null here. replace is case-insensitive, so file "/tree/x/a/b" under root
        // "/tree/x" becomes "./a/b".
        activity.showMessage(StringsKt.replace(filePath, String.valueOf((rootFolder == null || (uri = rootFolder.getUri()) == null) ? str : uri.getPath()), ".", true), false);
        return Unit.INSTANCE;
    }

    public ResultLogger(FileResultContext fileResultContext) {
        super(1);
        this.context = fileResultContext;
    }
}
