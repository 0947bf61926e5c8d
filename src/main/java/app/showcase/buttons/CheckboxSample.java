/*
 * Draws a labelled checkbox titled "Checkbox" whose checked flag lives in a remembered Boolean
 * state that starts at false. Two keyed replace groups each cache one object in the composer:
 * first the state holder, then a StateUpdater built around that same holder and handed to the
 * checkbox as its change callback. The state group must come first because the callback captures
 * the holder it returns.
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

public final class CheckboxSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-841709497);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty sentinel only while this slot holds nothing. The
            // holder is therefore built once; building it on every pass would send any toggled
            // value back to false.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // Reading the value during composition means a change to the holder makes this content
            // draw again with the new flag.
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(-841704619);
            Object callback = composer.rememberedValue();
            // The callback is cached the same way, so the checkbox receives one instance bound to
            // one holder for the life of this slot.
            if (callback == empty) {
                callback = new StateUpdater(shouldShowBloodOxygen, 1);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.LabeledCheckbox(null, "Checkbox", null, checked, null, (Function1) callback, composer, 196656, 21);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
