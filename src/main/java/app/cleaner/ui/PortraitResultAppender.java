/*
 * Appends the file from a DeleteLogContext to the portrait screen's tvPortraitResult as a new
 * line. The view is cast to EditText, so that id must resolve to an EditText.
 */
package app.cleaner.ui;

import android.widget.EditText;

import com.obmetia.blankfoldercleaner.PortraitCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PortraitResultAppender extends Lambda<Unit> implements Function1<PortraitCleaner, Unit> {
    public final DeleteLogContext context;

    @NotNull
    @Override
    public final Unit invoke(@NotNull PortraitCleaner it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        EditText editText = (EditText) this.context.activity.findViewCached(ViewIds.tvPortraitResult);
        StringBuilder stringBuilder = new StringBuilder();
        // The newline goes first, so each call adds exactly one line after whatever text is
        // already there.
        stringBuilder.append("\n");
        // append(Object) uses the file's toString, not the root-relative path that the
        // deleted-path lines use.
        stringBuilder.append(this.context.file);
        editText.append(stringBuilder.toString());
        return Unit.INSTANCE;
    }

    public PortraitResultAppender(DeleteLogContext deleteLogContext) {
        super(1);
        this.context = deleteLogContext;
    }
}
