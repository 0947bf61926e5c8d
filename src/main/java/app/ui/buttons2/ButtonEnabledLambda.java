/*
 * Replays one ButtonsKt.iconButton call. The constructor stores the modifier, color, enabled
 * state, click handler and flags, and invoke forwards them with the Composer it is given.
 */
package app.ui.buttons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonEnabledLambda implements Function2 {
    /**
     * Color kept as a packed long and passed on without conversion.
     */
    public final long color;

    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ButtonEnabledLambda(Modifier modifier, long color, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The lowest changed bit is forced on, so 2 becomes 3, and the result goes through
        // updateChangedFlags. The second invoke argument is unboxed and ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        long color = this.color;
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        // color and enabled are primitives copied at construction, so each replay uses the values
        // captured then.
        ButtonsKt.iconButton(modifier, color, enabled, onClick, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
