/*
 * Compose content lambda that renders DebugToolbar from four captured MutableStates. Reading
 * titleState, firstToggleState and secondToggleState during invoke registers those reads with
 * Compose, so a change to any of them schedules recomposition with new toolbar arguments.
 * actionState is not read here. It is only handed to a StateResetAction, which is created once and
 * remembered, so the back callback keeps its identity across recompositions.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.prinelio.core.ui.debug.DebugFragmentKt;
import com.prinelio.core.ui.widget.TextSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.StateResetAction;

// Composable lambda: DebugToolbar driven by the captured title and toggle states,
// with a remembered onBack action bound to the action state.
public final class DebugStateContent implements Function2 {

    public final MutableState titleState;
    public final MutableState firstToggleState;
    public final MutableState secondToggleState;
    public final MutableState actionState;

    public DebugStateContent(
            MutableState titleState,
            MutableState firstToggleState,
            MutableState secondToggleState,
            MutableState actionState) {
        this.titleState = titleState;
        this.firstToggleState = firstToggleState;
        this.secondToggleState = secondToggleState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = ((Number) changed).intValue();
        if ((mask & 3) == 2) {
            if (((Composer) composer).getSkipping()) {
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // titleState must hold a TextSource and the toggle states must hold Booleans. Any other
        // value fails the cast with ClassCastException, and a null Boolean throws
        // NullPointerException when unboxed.
        String title = ((TextSource) titleState.getValue()).resolve((Composer) composer, 0);
        boolean firstToggle = (Boolean) firstToggleState.getValue();
        boolean secondToggle = (Boolean) secondToggleState.getValue();

        ((Composer) composer).startReplaceGroup(280360);

        // remembered onBack action bound to actionState
        Object onBack = null;
        {
            Composer c = (Composer) composer;
            Object existing = c.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                // The StateResetAction captures the actionState object itself, not a value read
                // from it, so the remembered callback still reaches the live state on later
                // passes.
                StateResetAction lambda = new StateResetAction(actionState, 24);
                c.updateRememberedValue(lambda);
                existing = lambda;
            }
            onBack = existing;
        }

        ((Composer) composer).endReplaceGroup();

        // Title and toggles are read fresh on each pass, while onBack comes from the remembered
        // slot, so only the first three arguments change between recompositions.
        DebugFragmentKt.DebugToolbar(
                title,
                firstToggle,
                secondToggle,
                (Function0) onBack,
                (Composer) composer,
                3072);

        return Unit.INSTANCE;
    }
}
