/*
 * Sets tvResultCount on MainActivity to the count string stored in the ResultCountSetter that
 * posted it. It runs on the UI thread through uiThread and replaces the text rather than
 * appending.
 */
package app.cleaner.ui;

import android.widget.TextView;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResultCountView extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ResultCountSetter context;

    @Override
    public Unit invoke(@NotNull MainActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextView tvResultCount = (TextView) this.context.activity.findViewCached(ViewIds.tvResultCount);
        // Throws Kotlin's null-check exception, naming tvResultCount, when the lookup returns
        // null; this happens before any text is set.
        Intrinsics.checkExpressionValueIsNotNull(tvResultCount, "tvResultCount");
        tvResultCount.setText(this.context.count);
        return Unit.INSTANCE;
    }

    public ResultCountView(ResultCountSetter resultCountSetter) {
        super(1);
        this.context = resultCountSetter;
    }
}
