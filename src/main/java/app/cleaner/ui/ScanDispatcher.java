/*
 * Serves as the body of an Anko async task that only hands an AdViewToggle to the UI thread. The
 * toggle then reads this object's activity, tag and ref, compares tag with the activity's adName,
 * and uses ref.element to disable or enable the ad view. Since ref is a shared Ref.BooleanRef, its
 * value is read when the UI-thread block runs, not when this object is built.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class ScanDispatcher extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;
    public final String tag;
    public final Ref.BooleanRef ref;

    @Override
    public Unit invoke(AnkoAsyncContext<MainActivity> receiver) {
        if (receiver == null) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            throw null;
        }
        AsyncKt.uiThread(receiver, new AdViewToggle(this));
        return Unit.INSTANCE;
    }

    public ScanDispatcher(MainActivity activity, String tag, Ref.BooleanRef ref) {
        super(1);
        this.activity = activity;
        this.tag = tag;
        this.ref = ref;
    }
}
