/*
 * UI-thread step of PortraitCountUpdater. It reads the cleaner and the text from the updater that
 * created it and sets tvPortraitResultCount, replacing the previous text rather than appending to
 * it.
 */
package app.cleaner.ui;

import android.widget.TextView;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PortraitResultCountSetter extends Lambda<Unit> implements Function1<PortraitCleaner, Unit> {
    public final PortraitCountUpdater context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull PortraitCleaner it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextView tvPortraitResultCount = (TextView) this.context.cleaner.getCachedView(ViewIds.tvPortraitResultCount);
        // Throws Kotlin's null-check exception, naming the view, if the lookup returned null; this
        // happens before any text is set.
        Intrinsics.checkExpressionValueIsNotNull(tvPortraitResultCount, "tvPortraitResultCount");
        tvPortraitResultCount.setText(this.context.count);
        return Unit.INSTANCE;
    }

    public PortraitResultCountSetter(PortraitCountUpdater portraitCountUpdater) {
        super(1);
        this.context = portraitCountUpdater;
    }
}
