/*
 * UI-thread half of ResultLineAppender. It appends the prepared line to the activity's tvResult
 * EditText, preceded by a newline, so each call adds one line such as "./a ---[DELETED]" after the
 * existing text.
 */
package app.cleaner.ui;

import android.widget.EditText;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResultAppender extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ResultLineAppender context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull MainActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ((EditText) this.context.activity.findViewCached(ViewIds.tvResult)).append("\n" + this.context.line);
        return Unit.INSTANCE;
    }

    public ResultAppender(ResultLineAppender resultLineAppender) {
        super(1);
        this.context = resultLineAppender;
    }
}
