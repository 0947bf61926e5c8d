/*
 * Draws a CheckboxRow titled "Checkbox" from a remembered Boolean state that starts at false. Two
 * keyed replace groups run in order: the first stores the state holder, and the second stores a
 * StateUpdater built around it with the integer argument 3, which becomes the row's change
 * callback. Both objects survive recomposition, so the checked value persists from pass to pass.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.settings.StateUpdater;

public final class CheckboxRowSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-613992662);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Without this remembered slot, each pass would build a fresh holder starting at false
            // and lose any change.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The value is read during composition, so a change to the holder redraws the row.
            boolean checked = ((Boolean) shouldShowOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(-613987874);
            Object callback = composer.rememberedValue();
            // Caching keeps one callback instance tied to the same holder that supplies checked.
            if (callback == empty) {
                callback = new StateUpdater(shouldShowOxygen, 3);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.CheckboxRow(null, "Checkbox", null, checked, null, null, (Function1) callback, composer, 1572912, 53);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
