/*
 * Composable preview content that shows ButtonsKt.StandardButton with a ClickAction callback,
 * false and ComposableSingletons$ButtonsKt.f, with nulls for the first three arguments. The
 * callback is created on the first composition, and every later pass hands the button that same
 * instance.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.ComposableSingletons$ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ButtonPreviewOne implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1863937080);
            Object clickAction = composer.rememberedValue();
            // rememberedValue returns the Empty sentinel until a value is stored in this slot.
            // Storing the new ClickAction sends later passes past this branch.
            if (clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickAction(19);
                composer.updateRememberedValue(clickAction);
            }
            Function0 function0 = (Function0) clickAction;
            composer.endReplaceGroup();
            ButtonsKt.StandardButton(null, null, null, function0, false, ComposableSingletons$ButtonsKt.f, composer, 199680, 23);
        }
        return Unit.INSTANCE;
    }
}
