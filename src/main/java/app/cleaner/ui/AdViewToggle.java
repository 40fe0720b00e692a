package app.cleaner.ui;

import android.view.ViewGroup;

import com.obmetia.blankfoldercleaner.MainActivity;

/** Enables or disables the activity's ad view when the dispatcher's tag matches the current ad. */
public final class AdViewToggle extends h.h.b.c_2 implements h.h.a.b_2<MainActivity, h.f_2> {
    public final ScanDispatcher owner;

    @Override
    public h.f_2 a(MainActivity mainActivity) {
        if (mainActivity == null) {
            h.h.b.b_2.a("it");
            throw null;
        }
        // Nothing is changed unless this check passes, and the same h.f_2.a is returned on every
        // path.
        if (h.h.b.b_2.a((Object) this.owner.tag, (Object) this.owner.activity.adName)) {
            ScanDispatcher scanDispatcher = this.owner;
            // ref.b set to true disables the ad view and false enables it, so each call sets the
            // state afresh from ref.b.
            if (scanDispatcher.ref.b) {
                ViewGroup viewGroup = scanDispatcher.activity.adView;
                if (viewGroup != null) {
                    viewGroup.setEnabled(false);
                    return h.f_2.a;
                }
                // A null adView ends the call with a NullPointerException from throw null.
                h.h.b.b_2.b("mAdView");
                throw null;
            } else {
                ViewGroup viewGroup2 = scanDispatcher.activity.adView;
                if (viewGroup2 != null) {
                    viewGroup2.setEnabled(true);
                    return h.f_2.a;
                }
                h.h.b.b_2.b("mAdView");
                throw null;
            }
        }
        return h.f_2.a;
    }

    public AdViewToggle(ScanDispatcher scanDispatcher) {
        super(1);
        this.owner = scanDispatcher;
    }
}
