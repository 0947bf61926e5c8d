/*
 * Composable preview content that shows ButtonsKt.PrimaryButton with a ClickAction callback and
 * ComposableSingletons$ButtonsKt.g as its third argument. The callback is remembered in the
 * composer, so recompositions pass the button the same instance.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ButtonPreviewTwo implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(584080474);
            Object clickAction = composer.rememberedValue();
            // Only the first pass finds the slot empty and allocates. After updateRememberedValue,
            // each later pass returns the stored ClickAction.
            if (clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickAction(20);
                composer.updateRememberedValue(clickAction);
            }
            Function0 function0 = (Function0) clickAction;
            composer.endReplaceGroup();
            ButtonsKt.PrimaryButton(null, function0, ComposableSingletons$ButtonsKt.g, composer, 432, 1);
        }
        return Unit.INSTANCE;
    }
}
