/*
 * Draws a LabeledSwitch titled "Switch" with a null modifier, backed by a remembered Boolean state
 * that starts at false. The first keyed replace group stores the holder, and the second stores a
 * StateUpdater around it with the integer argument 2, passed as a Function1 change callback. It
 * passes false in the sixth position where FullWidthSwitchSample passes true.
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

public final class SwitchWithStateSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-2121554327);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is built only while the slot is empty. Otherwise each pass would start
            // from false again.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The value is read during composition, so a change to the holder triggers a redraw
            // with the new flag.
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(-2121549577);
            Object callback = composer.rememberedValue();
            // The callback is cached so the switch receives one instance tied to the holder it
            // reads from.
            if (callback == empty) {
                callback = new StateUpdater(shouldShowBloodOxygen, 2);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.LabeledSwitch(null, "Switch", null, checked, null, false, false, (Function1) callback, composer, 12582960, 117);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
