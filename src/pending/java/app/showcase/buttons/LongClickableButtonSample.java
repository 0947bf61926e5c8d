/*
 * Shows a LongClickableButton whose content is the shared LongClickableButtonLambda singleton and
 * whose handler is a ClickAction. The handler is remembered in one keyed replace group, so it is
 * built once and reused on later passes.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ComposableSingletons$LongClickableButtonKt;
import com.prinelio.core.ui.widget.button.LongClickableButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class LongClickableButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-265173755);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel marks a slot with nothing stored yet. The handler is built and
            // saved only then, so later passes see the same instance.
            if (remembered == empty) {
                remembered = new ClickAction(18);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The remembered handler goes in the tenth argument. The other arguments before the
            // content lambda are null, false or zero.
            LongClickableButtonKt.LongClickableButton(null, false, null, 0.0f, null, null, 0, 0, null, (Function0) remembered, null, null, null, ComposableSingletons$LongClickableButtonKt.LongClickableButtonLambda, composer, 805306368, 3072, 7679);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
