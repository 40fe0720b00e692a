/*
 * Holds a result string for MainActivity. When Anko's doAsync runs it, it posts ResultCountView to
 * the UI thread, where the string replaces the text of tvResultCount. It does no background work
 * of its own and only moves the view update onto the UI thread.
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

public final class ResultCountSetter extends Lambda<Unit> implements Function1<AnkoAsyncContext<MainActivity>, Unit> {
    public final MainActivity activity;
    public final String count;

    @Override
    public Unit invoke(@NotNull AnkoAsyncContext<MainActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Passes itself, so ResultCountView can read activity and count from it.
        AsyncKt.uiThread(receiver, (Function1<? super MainActivity, Unit>) new ResultCountView(this));
        return Unit.INSTANCE;
    }

    public ResultCountSetter(MainActivity activity, String str) {
        super(1);
        this.activity = activity;
        this.count = str;
    }
}
