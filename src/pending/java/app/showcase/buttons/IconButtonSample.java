/*
 * Shows an IconButton with a ClickAction as its click handler. The handler is remembered in a
 * keyed replace group so the button gets the same instance on each recomposition.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class IconButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(73604985);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is created only when rememberedValue returns the Empty sentinel, which
            // happens on this slot's first pass.
            if (remembered == empty) {
                remembered = new ClickAction(13);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Every argument other than the handler is null, zero or false.
            ButtonsKt.IconButton(null, 0, false, (Function0) remembered, composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
