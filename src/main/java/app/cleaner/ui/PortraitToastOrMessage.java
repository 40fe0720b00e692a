/*
 * Shows a message on the PortraitCleaner screen in one of two ways, chosen by the context's
 * showToast flag: a short toast, or text placed in tvPortraitMessageBox. The message, the flag and
 * the screen all come from PortraitToastContext. It has the same branch structure as
 * ToastOrMessage on the main screen.
 */
package app.cleaner.ui;

import android.widget.TextView;
import android.widget.Toast;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PortraitToastOrMessage extends Lambda<Unit> implements Function1<PortraitCleaner, Unit> {
    public final PortraitToastContext context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull PortraitCleaner it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // true gives a transient toast; false overwrites the message box instead.
        if (this.context.showToast) {
            PortraitCleaner cleaner = this.context.cleaner;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast makeText = Toast.makeText(cleaner, this.context.message, 0);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(…         show()\n        }");
        } else {
            TextView tvPortraitMessageBox = (TextView) this.context.cleaner.getCachedView(ViewIds.tvPortraitMessageBox);
            Intrinsics.checkExpressionValueIsNotNull(tvPortraitMessageBox, "tvPortraitMessageBox");
            // setText replaces the text, so only the latest message stays visible and an empty
            // message clears the box.
            tvPortraitMessageBox.setText(this.context.message);
        }
        return Unit.INSTANCE;
    }

    public PortraitToastOrMessage(PortraitToastContext portraitToastContext) {
        super(1);
        this.context = portraitToastContext;
    }
}
