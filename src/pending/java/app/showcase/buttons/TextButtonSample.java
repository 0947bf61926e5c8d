/*
 * Shows a TextButton whose content is the shared ButtonsLambda4 singleton and whose click handler
 * is a ClickAction. The handler is remembered in a keyed replace group, so it is created once and
 * reused on later passes.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class TextButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(619016737);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is created only when the slot returns the Empty sentinel. Once stored,
            // the same instance is passed to the button on every pass.
            if (remembered == empty) {
                remembered = new ClickAction(16);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonsKt.TextButton(null, null, false, null, (Function0) remembered, ComposableSingletons$ButtonsKt.ButtonsLambda4, composer, 1769472, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
