/*
 * Runs on the UI thread after ScanCountReporter and reports how many blank folders were found. The
 * count is the size of the activity's foldersToDelete at the moment this step runs.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FoundCountUpdater extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ScanCountReporter context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull MainActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Three queued entries give "3 blank folder(s) found", and an empty list gives "0 blank
        // folder(s) found".
        MainActivity.showToastAsync(this.context.activity, this.context.activity.foldersToDelete.size() + " blank folder(s) found");
        return Unit.INSTANCE;
    }

    public FoundCountUpdater(ScanCountReporter reporter) {
        super(1);
        this.context = reporter;
    }
}
