/*
 * Carries a message from MainActivity.showMessage, and whether to show it as a toast, to the UI
 * thread: doAsync runs invoke in the background, and invoke posts a ToastOrMessage built from this
 * instance, so showMessage returns at once and may be called from any thread.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class ToastOrMessageContext extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;
    public final String message;
    public final boolean showToast;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<MainActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        AsyncKt.uiThread(receiver, new ToastOrMessage(this));
        return Unit.INSTANCE;
    }

    public ToastOrMessageContext(MainActivity activity, String message, boolean showToast) {
        super(1);
        this.activity = activity;
        this.message = message;
        this.showToast = showToast;
    }
}
