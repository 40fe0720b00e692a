package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

public final class ScanResultLambda extends h.h.b.c_2 implements h.h.a.b_2<MainActivity, h.f_2> {
    public final ScanStarter session;

    @Override
    public h.f_2 a(MainActivity mainActivity) {
        if (mainActivity == null) {
            h.h.b.b_2.a("it");
            throw null;
        }
        // A scanCount of 0 gives the no-blank-folder text. A scanCount of 3 gives "Scan completed.
        // Total 3 file(s) deleted."
        MainActivity.showResultMessage(this.session.activity, this.session.activity.scanCount == 0 ? "Scan completed. There's no blank folder in the selected directory." : new StringBuilder("Scan completed. Total ").append(this.session.activity.scanCount).append(" file(s) deleted.").toString());
        // This runs after the result is shown and clears the message line with an empty string and
        // false.
        this.session.activity.showMessage("", false);
        return h.f_2.a;
    }

    public ScanResultLambda(ScanStarter scanStarter) {
        super(1);
        this.session = scanStarter;
    }
}
