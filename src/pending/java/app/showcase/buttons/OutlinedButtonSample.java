/*
 * Shows an OutlinedButton whose content is the shared ButtonsLambda3 singleton and whose click
 * handler is a ClickAction. The handler is remembered in a keyed replace group and reused across
 * recompositions.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class OutlinedButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1898874975);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The handler is built only on this slot's first pass, when the Empty sentinel
                // comes back. Afterwards the stored instance is passed unchanged.
                remembered = new ClickAction(15);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonsKt.OutlinedButton(null, null, 0, 0, false, (Function0) remembered, ComposableSingletons$ButtonsKt.ButtonsLambda3, composer, 1769472, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
