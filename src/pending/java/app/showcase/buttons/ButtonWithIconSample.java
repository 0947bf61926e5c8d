/*
 * Shows a ButtonWithIcon whose body is the shared ButtonsLambda2 singleton and whose click handler
 * is a ClickAction. The handler is remembered in one keyed replace group, so it is built on the
 * first composition and reused afterward.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ButtonWithIconSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1116234659);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel means no handler is stored in this slot yet. After
            // updateRememberedValue, later passes get the same ClickAction, so the button sees an
            // unchanged callback.
            if (remembered == empty) {
                remembered = new ClickAction(14);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonsKt.ButtonWithIcon(null, null, false, (Function0) remembered, null, ComposableSingletons$ButtonsKt.ButtonsLambda2, composer, 199680, 23);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
