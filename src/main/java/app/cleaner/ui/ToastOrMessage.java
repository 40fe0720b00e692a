/*
 * Displays a message on MainActivity either as a short toast or as the text of tvMessageBox,
 * chosen by the showToast flag of its ToastOrMessageContext. It has the same branch structure as
 * PortraitToastOrMessage on the portrait screen.
 */
package app.cleaner.ui;

import android.widget.TextView;
import android.widget.Toast;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ToastOrMessage extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ToastOrMessageContext context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull MainActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (this.context.showToast) {
            MainActivity activity = this.context.activity;
            // Length 0 is Toast.LENGTH_SHORT.
            Toast makeText = Toast.makeText(activity, this.context.message, 0);
            makeText.show();
            Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(…         show()\n        }");
        } else {
            TextView tvMessageBox = (TextView) this.context.activity.findViewCached(ViewIds.tvMessageBox);
            Intrinsics.checkExpressionValueIsNotNull(tvMessageBox, "tvMessageBox");
            // setText replaces the box's text, so an empty message clears it and only the latest
            // message shows.
            tvMessageBox.setText(this.context.message);
        }
        return Unit.INSTANCE;
    }

    public ToastOrMessage(ToastOrMessageContext toastOrMessageContext) {
        super(1);
        this.context = toastOrMessageContext;
    }
}
