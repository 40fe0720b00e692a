/*
 * Link in the result-log chain. DeletedPathLogger and DeletedPathNotifier pass it to doAsync with
 * a finished line, and it posts ResultAppender to the UI thread to write that line into tvResult.
 * It keeps the activity and the line as fields so that ResultAppender can reach both through this
 * object.
 */
package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;

public final class ResultLineAppender extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;
    public final String line;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<MainActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        AsyncKt.uiThread(receiver, (Function1<? super MainActivity, Unit>) new ResultAppender(this));
        return Unit.INSTANCE;
    }

    public ResultLineAppender(MainActivity activity, String line) {
        super(1);
        this.activity = activity;
        this.line = line;
    }
}
