/*
 * Shows an ElevatedButton whose content is the shared ButtonsLambda5 singleton and whose click
 * handler is a ClickAction. The handler is kept in one keyed replace group so it is created once
 * and reused on later passes.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ElevatedButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-660841053);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds the Empty sentinel, so the handler is built
            // and stored. Later passes read back the stored instance.
            if (remembered == empty) {
                remembered = new ClickAction(17);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonsKt.ElevatedButton(null, null, null, false, null, (Function0) remembered, ComposableSingletons$ButtonsKt.ButtonsLambda5, composer, 1769472, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
