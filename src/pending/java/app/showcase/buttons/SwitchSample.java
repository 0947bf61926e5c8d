/*
 * Draws a SwitchButton titled "Switch" from a remembered Boolean state that starts at false. The
 * first keyed replace group stores the holder, and the second stores a StateResetAction around it.
 * That action is passed as a no-argument Function0, unlike the Function1 callbacks given to
 * LabeledSwitch. The holder must be remembered before the action because the action captures it.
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

public final class SwitchSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(665851784);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created once, on the slot's first pass. Later passes reuse it, so the
            // switch keeps its value.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The value is read during composition, so updating the holder redraws the switch.
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(665856510);
            Object callback = composer.rememberedValue();
            // The action is cached, so the switch gets one instance bound to the same holder.
            if (callback == empty) {
                callback = new StateResetAction(shouldShowBloodOxygen, 26);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.SwitchButton(null, "Switch", null, checked, null, (Function0) callback, composer, 196656);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
