/*
 * Composable preview content that shows ButtonsKt.ListItemButton labelled "List Item Button" with
 * two callbacks. Each callback is a ClickAction created once and then reused from the composer's
 * remembered slots. The first is read through rememberedValue inside an explicit replace group,
 * and the second through ComposerGroups.startAndGetRemembered.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import composing.ComposerGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ListItemButtonPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-468075233);
            Object clickAction = composer.rememberedValue();
            // The Empty sentinel is fetched once and used for both checks, because an unfilled
            // slot reports the same sentinel either way.
            Object empty = Composer.Companion.getEmpty();
            if (clickAction == empty) {
                clickAction = new ClickAction(23);
                composer.updateRememberedValue(clickAction);
            }
            Function0 function0 = (Function0) clickAction;
            // The second callback's remembered value is tested against that same sentinel and
            // stored in the same way when it is missing.
            Object clickAction2 = ComposerGroups.startAndGetRemembered(-468074657, composer);
            if (clickAction2 == empty) {
                clickAction2 = new ClickAction(24);
                composer.updateRememberedValue(clickAction2);
            }
            Function0 function02 = (Function0) clickAction2;
            composer.endReplaceGroup();
            ButtonsKt.ListItemButton(null, "List Item Button", 0L, 0L, false, function0, function02, composer, 1769520, 29);
        }
        return Unit.INSTANCE;
    }
}
