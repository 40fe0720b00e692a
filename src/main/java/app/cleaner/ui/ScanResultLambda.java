/*
 * Runs on the activity to report a finished scan from the ScanStarter's activity.scanCount and
 * then clear the message area with showMessage("", false).
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanResultLambda extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ScanStarter session;

    @Override
    public Unit invoke(MainActivity mainActivity) {
        if (mainActivity == null) {
            Intrinsics.checkParameterIsNotNull(mainActivity, "it");
            throw null;
        }
        // A scanCount of 0 gives the no-blank-folder text, and a scanCount of 3 gives "Scan
        // completed. Total 3 file(s) deleted."
        MainActivity.showResultMessage(this.session.activity, this.session.activity.scanCount == 0 ? "Scan completed. There's no blank folder in the selected directory." : new StringBuilder("Scan completed. Total ").append(this.session.activity.scanCount).append(" file(s) deleted.").toString());
        this.session.activity.showMessage("", false);
        return Unit.INSTANCE;
    }

    public ScanResultLambda(ScanStarter scanStarter) {
        super(1);
        this.session = scanStarter;
    }
}
