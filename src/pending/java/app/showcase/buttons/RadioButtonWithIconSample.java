/*
 * Draws a LabeledRadioButton titled "Radio Button" whose icon is the shared CompoundButtonsLambda2
 * singleton, selected according to a remembered Boolean state that starts at false. The first
 * keyed replace group stores the holder, and the second stores a StateResetAction built around it,
 * passed as a no-argument callback. It differs from RadioButtonSample only in the icon argument
 * and the integers passed with the call.
 */
package app.showcase.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.widget.button.ComposableSingletons$CompoundButtonsKt;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.StateResetAction;

public final class RadioButtonWithIconSample implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-386283763);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is built only while the slot is empty, so the selection survives
            // recomposition instead of restarting at false.
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false);
                composer.updateRememberedValue(remembered);
            }
            MutableState shouldShowOxygen = (MutableState) remembered;
            composer.endReplaceGroup();
            // The icon is a static singleton read on each pass. It needs no remembering because
            // the same object comes back every time.
            ComposableLambdaImpl icon = ComposableSingletons$CompoundButtonsKt.CompoundButtonsLambda2;
            // The value is read during composition, so changing the holder redraws the button.
            boolean checked = ((Boolean) shouldShowOxygen.getValue()).booleanValue();
            composer.startReplaceGroup(-386270205);
            Object callback = composer.rememberedValue();
            // The action is cached, so the button receives one instance tied to the same holder
            // used for checked.
            if (callback == empty) {
                callback = new StateResetAction(shouldShowOxygen, 28);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            CompoundButtonsKt.LabeledRadioButton(null, "Radio Button", null, icon, checked, null, null, (Function0) callback, composer, 12586032, 101);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
