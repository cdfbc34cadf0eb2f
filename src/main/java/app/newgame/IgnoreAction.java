/*
 * Dialog callback that does nothing: invoke only rejects a null dialog and returns Unit, and the
 * shared INSTANCE saves making a new no-op each time.
 */
package app.newgame;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreAction extends Lambda implements Function1 {

    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((MaterialDialog)o, "it");
        return Unit.INSTANCE;
    }
}
