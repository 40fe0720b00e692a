/*
 * Turns a deleted file from a FileDeleteContext into a root-relative "---[DELETED]" line and
 * queues it for the result view through ResultLineAppender. doAsync invokes that appender, which
 * then moves to the UI thread. The steps repeat DeletedPathLogger exactly, so a change to the line
 * format must be made in both.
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

import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class DeletedPathNotifier extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final FileDeleteContext context;

    @Override
    public Unit invoke(@NotNull MainActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MainActivity activity = this.context.activity;
        StringBuilder stringBuilder = new StringBuilder();
        String filePath = String.valueOf(this.context.file.getPath());
        DocumentFile rootFolder = this.context.activity.rootFolder;
        Uri uri;
        String rootPath;
        // Both the folder and its URI are checked before getPath is called, which leaves rootPath
        // null when either is missing.
        if (rootFolder != null && (uri = rootFolder.getUri()) != null) {
            rootPath = uri.getPath();
        } else {
            rootPath = null;
        }
        // Every case-insensitive match of the root path becomes ".", so "/tree/x/sub" under root
        // "/tree/x" yields "./sub ---[DELETED]".
        String line = stringBuilder.append(StringsKt.replace(filePath, String.valueOf(rootPath), ".", true)).append(" ---[DELETED]").toString();
        AsyncKt.doAsync(activity, null, new ResultLineAppender(activity, line));
        return Unit.INSTANCE;
    }

    public DeletedPathNotifier(FileDeleteContext fileDeleteContext) {
        super(1);
        this.context = fileDeleteContext;
    }
}
