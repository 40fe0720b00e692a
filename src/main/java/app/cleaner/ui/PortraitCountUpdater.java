/*
 * Carries a finished result string for the PortraitCleaner screen into Anko's doAsync block. From
 * there it posts PortraitResultCountSetter to the UI thread, which writes the string into
 * tvPortraitResultCount. No work is done on the background thread itself.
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

public final class PortraitCountUpdater extends Lambda<Unit> implements Function1<AnkoAsyncContext<PortraitCleaner>, Unit> {
    public final PortraitCleaner cleaner;
    /**
     * Holds whole sentences as well as numbers, such as the scan summary built by
     * ScanSummaryReporter.
     */
    public final String count;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<PortraitCleaner> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        AsyncKt.uiThread(receiver, new PortraitResultCountSetter(this));
        return Unit.INSTANCE;
    }

    public PortraitCountUpdater(PortraitCleaner portraitCleaner, String count) {
        super(1);
        this.cleaner = portraitCleaner;
        this.count = count;
    }
}
