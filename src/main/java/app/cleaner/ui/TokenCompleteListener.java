/*
 * Handles completion of a Firebase instance-id task. A failed task only logs a warning together
 * with its exception. A successful one formats the token into R.string.msg_token_fmt, logs that
 * text with the activity's logTag, and starts an Anko doAsync task. That task, TokenAdLambda,
 * posts a LogLambda to the UI thread, which logs the same message a second time.
 */
package app.cleaner.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.obmetia.blankfoldercleaner.MainActivity;
import com.obmetia.blankfoldercleaner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class TokenCompleteListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final MainActivity activity;

    public TokenCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(task, "task");
            throw null;
        }
        // When task.isSuccessful() is false, only the warning is written: no token message is
        // built and nothing is handed to doAsync.
        if (!task.isSuccessful()) {
            Log.w(this.activity.logTag, "getInstanceId failed", task.getException());
            return;
        }
        InstanceIdResult result = task.getResult();
        // A missing result leaves token null, and that null is still passed as the format argument
        // instead of ending the method here.
        String token = result != null ? result.getToken() : null;
        String tokenMessage = this.activity.getString(R.string.msg_token_fmt, new Object[]{token});
        // Throws IllegalStateException naming the expression if getString returned null, so a null
        // message never reaches Log.d or the async task.
        Intrinsics.checkExpressionValueIsNotNull(tokenMessage, "getString(R.string.msg_token_fmt, token)");
        Log.d(this.activity.logTag, tokenMessage);
        // The null argument is the exception handler slot, and the listener and message are
        // captured in TokenAdLambda so the background task needs no other state.
        AsyncKt.doAsync(this.activity, null, new TokenAdLambda(this, tokenMessage));
    }

    /** Background task that logs the token message again on the UI thread. */
    public static final class TokenAdLambda extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
        /**
         * LogLambda reaches the activity's logTag through this listener.
         */
        public final TokenCompleteListener<?> listener;
        public final String tokenMessage;

        @Override
        public Unit invoke(AnkoAsyncContext<MainActivity> receiver) {
            if (receiver == null) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                throw null;
            }
            // Nothing is logged on the background thread itself, because the only work done here
            // is posting LogLambda to the UI thread.
            AsyncKt.uiThread(receiver, new LogLambda(this));
            return Unit.INSTANCE;
        }

        public TokenAdLambda(TokenCompleteListener<?> listener, String tokenMessage) {
            super(1);
            this.listener = listener;
            this.tokenMessage = tokenMessage;
        }
    }
}
