/*
 * Compose content lambda that draws an icon button and passes the stored click callback to it.
 * When the low two change-flag bits equal 2 and the composer is skipping, it reuses the earlier
 * output instead. For example, flags 3 or 0 fall through and redraw the button.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;

    public ActionButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.iconButton(null, 0L, false, this.onClick, composer, 0, 7);
        }
        return Unit.INSTANCE;
    }
}
