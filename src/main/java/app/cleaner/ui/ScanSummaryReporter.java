/*
 * Runs on the UI thread after a PortraitCleaner scan and builds the summary text. With no
 * deletions it reports all clear; otherwise it reports the deleted count and the freed space in
 * MB. The text goes out through doAsync and PortraitCountUpdater into tvPortraitResultCount.
 * Afterwards the byte total is reset, the scan button is re-enabled and the message is cleared.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class ScanSummaryReporter extends Lambda<Unit> implements Function1<PortraitCleaner, Unit> {
    public final ScanCompletionStarter starter;

    @NotNull
    @Override
    public final Unit invoke(@NotNull PortraitCleaner it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        double d;
        if (this.starter.cleaner.deletedCount == 0) {
            PortraitCleaner cleaner = this.starter.cleaner;
            AsyncKt.doAsync(cleaner, null, new PortraitCountUpdater(cleaner, "Scan completed! All clear, Nothing has been deleted."));
        } else {
            if (this.starter.cleaner.bytesFreed > 0) {
                // Locale.US keeps a '.' decimal separator so parseDouble can read it back
                String format = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(((double) this.starter.cleaner.bytesFreed) / 1048576)}, 1));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                // Dividing by 1048576 gives MB. For example, 1234567 bytes is 1.17737..., which
                // formats to "1.177" and prints as 1.177. 1572864 bytes prints as 1.5, because the
                // parsed double drops the trailing zeros.
                d = Double.parseDouble(format);
            } else {
                // A zero or negative byte total is reported as 0.0 MB.
                d = 0.0d;
            }
            PortraitCleaner cleaner = this.starter.cleaner;
            AsyncKt.doAsync(cleaner, null, new PortraitCountUpdater(cleaner, "Scan completed! Total " + this.starter.cleaner.deletedCount + " file(s) deleted and freed " + d + " MB of disk space."));
        }
        // Only bytesFreed is reset here; deletedCount keeps its value.
        this.starter.cleaner.bytesFreed = 0;
        this.starter.cleaner.getCachedView(ViewIds.btnPortraitScan).setEnabled(true);
        this.starter.cleaner.showMessage("", false);
        return Unit.INSTANCE;
    }

    public ScanSummaryReporter(ScanCompletionStarter scanCompletionStarter) {
        super(1);
        this.starter = scanCompletionStarter;
    }
}
