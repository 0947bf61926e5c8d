/*
 * Draws a LabeledSwitch titled "Switch" using the Modifier from SizeKt.a, backed by a remembered
 * Boolean state that starts at false. The first keyed replace group stores the state holder, and
 * the second stores a StateUpdater around it, passed as the change callback. It passes true in the
 * sixth position where SwitchWithStateSample passes false, and it passes a modifier where that
 * sample passes null.
 */
package app.showcase.buttons;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.settings.StateUpdater;

public final class FullWidthSwitchSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1121287278);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is built only while the slot is empty. Creating it on each pass would
            // reset the switch to false every time.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // This shared Modifier is read on each pass. It is the only non-null first argument
            // among the LabeledSwitch calls here.
            Modifier modifier = SizeKt.a;
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(1121294684);
            Object callback = composer.rememberedValue();
            // The cached callback captures the same holder read for checked, so toggles and the
            // displayed value stay on one state.
            if (callback == empty) {
                callback = new StateUpdater(shouldShowBloodOxygen, 4);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.LabeledSwitch(modifier, "Switch", null, checked, null, true, false, (Function1) callback, composer, 12779574, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
