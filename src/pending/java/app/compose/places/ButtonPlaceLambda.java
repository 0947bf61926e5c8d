/*
 * Stores the arguments of one of two composable calls and makes that call again when invoked with
 * a Composer. The constructor used fixes switchId: the String-first one selects showLabeledText,
 * and the Modifier.Companion-first one selects ColoredTextButton. Both paths set the lowest bit of
 * the stored changed mask and pass it through updateChangedFlags before the call.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPlaceLambda implements Function2 {
    /**
     * Holds 0 or 1 and is set only by the constructors; invoke casts the shared fields according
     * to this value.
     */
    public final int switchId;
    /**
     * Holds a String label when switchId is 0 and a Modifier.Companion when it is 1.
     */
    public final Object extra;
    public final String text;
    public final long color;
    /**
     * Holds a Modifier when switchId is 0 and an onClick Function0 when it is 1, and invoke casts
     * it to match.
     */
    public final Object modifierOrAction;
    public final int changed;

    public ButtonPlaceLambda(Modifier.Companion companion, String text, long color, Function0 onClick, int changed) {
        this.switchId = 1;
        this.extra = companion;
        this.text = text;
        this.color = color;
        this.modifierOrAction = onClick;
        this.changed = changed;
    }

    public ButtonPlaceLambda(String text, String extra, long color, Modifier modifier, int changed) {
        this.switchId = 0;
        this.text = text;
        this.extra = extra;
        this.color = color;
        this.modifierOrAction = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long color = this.color;
                Modifier modifier = (Modifier) this.modifierOrAction;
                PlaceComposablesKt.showLabeledText(this.text, (String) this.extra, color, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached only with switchId 1, since the constructors set no other value.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long color2 = this.color;
                Function0 function0 = (Function0) this.modifierOrAction;
                ButtonsKt.ColoredTextButton((Modifier.Companion) this.extra, this.text, color2, function0, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
