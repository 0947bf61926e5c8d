/*
 * Draws a LabeledRadioButton titled "Radio Button" with no icon, selected according to a
 * remembered Boolean state that starts at false. Unlike the samples that use StateUpdater, its
 * callback is a StateResetAction passed as a Function0, so it takes no argument. The callback is
 * built around the same state holder and cached in a second keyed replace group.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.StateResetAction;

public final class RadioButtonSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(893569355);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created only while the slot is empty. Rebuilding it on each pass would
            // keep the button unselected.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The value is read during composition, so a change to the holder redraws the button
            // with its new selection.
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(893574177);
            Object callback = composer.rememberedValue();
            // The action is cached, so the radio button gets one instance that refers to the same
            // holder it reads from.
            if (callback == empty) {
                callback = new StateResetAction(shouldShowBloodOxygen, 27);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.LabeledRadioButton(null, "Radio Button", null, null, checked, null, null, (Function0) callback, composer, 12582960, 109);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
