package app.cleaner.ui;

import android.util.Log;

import com.obmetia.blankfoldercleaner.MainActivity;

public final class LogLambda extends h.h.b.c_2 implements h.h.a.b_2<MainActivity, h.f_2> {
    public final TokenCompleteListener.TokenAdLambda owner;

    @Override
    public h.f_2 a(MainActivity mainActivity) {
        if (mainActivity == null) {
            h.h.b.b_2.a("it");
            throw null;
        }
        // This uses the same tag and message as the first Log.d in TokenCompleteListener.a, so
        // that line appears in the log twice.
        Log.d(this.owner.listener.activity.logTag, this.owner.tokenMessage);
        return h.f_2.a;
    }

    public LogLambda(TokenCompleteListener.TokenAdLambda tokenAdLambda) {
        super(1);
        this.owner = tokenAdLambda;
    }
}
