/*
 * Background task for Anko's doAsync on the portrait screen: it holds a message and whether to
 * show it as a toast, and posts a PortraitToastOrMessage built from this instance to the UI
 * thread, so callers on any thread can show text.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class PortraitToastContext extends Lambda<Unit> implements Function1<AnkoAsyncContext<PortraitCleaner>, Unit> {
    public final PortraitCleaner cleaner;
    public final String message;
    public final boolean showToast;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<PortraitCleaner> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Nothing is posted once the screen's weak reference is gone.
        AsyncKt.uiThread(receiver, new PortraitToastOrMessage(this));
        return Unit.INSTANCE;
    }

    public PortraitToastContext(PortraitCleaner cleaner, String message, boolean showToast) {
        super(1);
        this.cleaner = cleaner;
        this.message = message;
        this.showToast = showToast;
    }
}
