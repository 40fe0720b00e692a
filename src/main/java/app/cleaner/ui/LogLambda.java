package app.cleaner.ui;

import android.util.Log;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogLambda extends Lambda<Unit> implements Function1<MainActivity, Unit> {
    public final TokenCompleteListener.TokenAdLambda owner;

    @Override
    public Unit invoke(MainActivity mainActivity) {
        if (mainActivity == null) {
            Intrinsics.checkParameterIsNotNull(mainActivity, "it");
            throw null;
        }
        // This uses the same tag and message as the Log.d in TokenCompleteListener.onComplete, so
        // that line appears in the log twice.
        Log.d(this.owner.listener.activity.logTag, this.owner.tokenMessage);
        return Unit.INSTANCE;
    }

    public LogLambda(TokenCompleteListener.TokenAdLambda tokenAdLambda) {
        super(1);
        this.owner = tokenAdLambda;
    }
}
