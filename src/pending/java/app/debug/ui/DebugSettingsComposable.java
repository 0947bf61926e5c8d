/*
 * Compose content lambda that remembers one Function0 and renders DebugSettingsScreen with it. On
 * first composition the slot holds the Empty sentinel, so DebugActionLambda(21) is created and
 * stored. Later passes reuse that instance, keeping the callback identity stable for
 * DebugSettingsScreen.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.debug.actions.DebugActionLambda;

// Composable lambda: DebugSettingsPaneKt.DebugSettingsScreen(onDebugVpnSample, composer, 6)
public final class DebugSettingsComposable implements Function2 {

    public DebugSettingsComposable() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = ((Number) changed).intValue();

        if ((mask & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // onDebugVpnSample lambda (Function0)
        ((Composer) composer).startReplaceGroup(-1505642626);

        Function0 onDebugVpnSample = null;
        {
            Composer c = (Composer) composer;
            // The read sits inside its own replace group, which endReplaceGroup must close before
            // the screen call.
            Object existing = c.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new DebugActionLambda(21);
                c.updateRememberedValue(existing);
            }
            onDebugVpnSample = (Function0) existing;
        }
        ((Composer) composer).endReplaceGroup();

        // 6 is passed through unchanged as the trailing integer argument.
        DebugSettingsPaneKt.DebugSettingsScreen(onDebugVpnSample, (Composer) composer, 6);
        return Unit.INSTANCE;
    }
}
