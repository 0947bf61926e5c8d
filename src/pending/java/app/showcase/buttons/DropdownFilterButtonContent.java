/*
 * Shows a DropdownFilterButton labelled "Dropdown Filter" whose click handler is a remembered
 * ClickAction. The same handler object is passed on every recomposition.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class DropdownFilterButtonContent implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        // Draws unless the low two bits of changed equal 2 while the composer is skipping; in that
        // case skipToGroupEnd keeps the previous output.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-154107530);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel appears only on the first pass at this slot. The ClickAction is
            // created then and stored with updateRememberedValue.
            if (remembered == empty) {
                remembered = new ClickAction(11);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonsKt.DropdownFilterButton(null, null, "Dropdown Filter", 0, 0, (Function0) remembered, null, false, composer, 196992, 219);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
