/*
 * Shows a ToggleButton labelled "Care Group", with an empty string as its other text, driven by a
 * remembered Boolean state that starts at true rather than false. The first replace group stores
 * the state holder, and the second stores a StateUpdater around that holder, which becomes the
 * toggle's change callback. The order matters because the callback captures the holder from the
 * first group.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.settings.StateUpdater;

public final class CareGroupToggleContent implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1433958581);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The holder is created only while the slot is empty. Its initial value of true
                // makes the toggle appear checked on first display.
                remembered = SnapshotStateKt.f(true);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowBloodOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The value is read during composition, so updating the holder redraws this content
            // with the new checked value.
            boolean checked = ((Boolean) shouldShowBloodOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(-1433951954);
            Object callback = composer.rememberedValue();
            // The callback is cached, so the toggle keeps one callback instance tied to the same
            // holder it reads from.
            if (callback == empty) {
                callback = new StateUpdater(shouldShowBloodOxygen, 0);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            ButtonsKt.ToggleButton(null, "Care Group", 0, 0, "", checked, (Function1) callback, composer, 1597488, 13);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
