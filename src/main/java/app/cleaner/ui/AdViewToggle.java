package app.cleaner.ui;

import android.view.ViewGroup;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Enables or disables the activity's ad view when the dispatcher's tag matches the current ad. */
public final class AdViewToggle extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final ScanDispatcher owner;

    @Override
    public Unit invoke(MainActivity mainActivity) {
        if (mainActivity == null) {
            Intrinsics.checkParameterIsNotNull(mainActivity, "it");
            throw null;
        }
        // Nothing is changed unless this check passes, and Unit.INSTANCE is returned on every
        // path.
        if (Intrinsics.areEqual(this.owner.tag, this.owner.activity.adName)) {
            ScanDispatcher scanDispatcher = this.owner;
            // ref.element set to true disables the ad view and false enables it, so each call sets
            // the state afresh from ref.element.
            if (scanDispatcher.ref.element) {
                ViewGroup viewGroup = scanDispatcher.activity.adView;
                if (viewGroup != null) {
                    viewGroup.setEnabled(false);
                    return Unit.INSTANCE;
                }
                // A null adView ends the call with a NullPointerException from throw null.
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            } else {
                ViewGroup viewGroup2 = scanDispatcher.activity.adView;
                if (viewGroup2 != null) {
                    viewGroup2.setEnabled(true);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AdViewToggle(ScanDispatcher scanDispatcher) {
        super(1);
        this.owner = scanDispatcher;
    }
}
