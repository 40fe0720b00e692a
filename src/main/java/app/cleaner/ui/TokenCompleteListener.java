package app.cleaner.ui;

import android.util.Log;

import com.obmetia.blankfoldercleaner.MainActivity;
import com.obmetia.blankfoldercleaner.R;

public final class TokenCompleteListener<TResult> implements c.b.b.b.k.c_2<c.b.e.m.a_2> {
    public final MainActivity activity;

    public TokenCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.b.b.b.k.g_2<c.b.e.m.a_2> task) {
        if (task == null) {
            h.h.b.b_2.a("task");
            throw null;
        }
        // When task.d() is false, only the warning is written: no token message is built and
        // nothing is handed to k.a.a.b_2.a.
        if (!task.d()) {
            Log.w(this.activity.logTag, "getInstanceId failed", task.a());
            return;
        }
        c.b.e.m.a_2 result = task.b();
        // A null result leaves token null, and the format argument then shows it as the text null.
        String token = result != null ? result.a() : null;
        String tokenMessage = this.activity.getString(R.string.msg_token_fmt, new Object[]{token});
        h.h.b.b_2.a((Object) tokenMessage, "getString(R.string.msg_token_fmt, token)");
        Log.d(this.activity.logTag, tokenMessage);
        // TokenAdLambda receives the message already formatted, so its later log line matches this
        // one exactly.
        k.a.a.b_2.a(this.activity, null, new TokenAdLambda(this, tokenMessage), 1);
    }

    /** Background task that logs the token message again on the UI thread. */
    public static final class TokenAdLambda extends h.h.b.c_2 implements h.h.a.b_2<k.a.a.a_2<MainActivity>, h.f_2> {
        public final TokenCompleteListener<?> listener;
        public final String tokenMessage;

        @Override
        public h.f_2 a(k.a.a.a_2<MainActivity> receiver) {
            if (receiver == null) {
                h.h.b.b_2.a("$receiver");
                throw null;
            }
            k.a.a.b_2.a(receiver, new LogLambda(this));
            return h.f_2.a;
        }

        public TokenAdLambda(TokenCompleteListener<?> listener, String tokenMessage) {
            super(1);
            this.listener = listener;
            this.tokenMessage = tokenMessage;
        }
    }
}
