/*
 * Background task for Anko's doAsync that posts a DeletedPathNotifier, built from this instance
 * with its activity and file Uri, to the UI thread; it does no work of its own off that thread.
 */
package app.cleaner.ui;

import android.net.Uri;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class FileDeleteContext extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;
    public final Uri file;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<MainActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        AsyncKt.uiThread(receiver, new DeletedPathNotifier(this));
        return Unit.INSTANCE;
    }

    public FileDeleteContext(MainActivity activity, Uri file) {
        // super(1) gives Kotlin's Lambda base the arity of invoke, which takes one receiver.
        super(1);
        this.activity = activity;
        this.file = file;
    }
}
