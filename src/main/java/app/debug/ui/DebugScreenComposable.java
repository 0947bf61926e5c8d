/*
 * Compose content lambda for the debug screen's toolbar. Unless skipped, it remembers one back
 * callback inside a replace group. It then renders DebugToolbar with the fixed title Debug, the
 * flags false and true, that callback and the composer.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.DebugFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.debug.actions.DebugActionLambda;

// Composable lambda (Compose): DebugToolbar("Debug", false, true, onBack, ...)
public final class DebugScreenComposable implements Function2 {

    public DebugScreenComposable() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = ((Number) changed).intValue();
        if ((mask & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ((Composer) composer).startReplaceGroup(-521802317);
        Function0 onBack = null;

        // remembered onBack lambda
        {
            Composer c = (Composer) composer;
            // rememberedValue returns the Empty sentinel only on first composition.
            // DebugActionLambda(20) is then created and stored, so later recompositions pass the
            // same onBack instance and DebugToolbar sees an unchanged argument.
            Object existing = c.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new DebugActionLambda(20);
                c.updateRememberedValue(existing);
            }
            onBack = (Function0) existing;
        }

        ((Composer) composer).endReplaceGroup();

        // The title and both flags are literals, so only onBack and the composer vary between
        // instances of this screen.
        DebugFragmentKt.DebugToolbar(
                "Debug",
                false,
                true,
                onBack,
                (Composer) composer,
                3510);

        return Unit.INSTANCE;
    }
}
