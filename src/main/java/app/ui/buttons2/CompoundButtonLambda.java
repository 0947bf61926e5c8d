/*
 * Replays one CompoundButtonsKt.SwitchItem call with stored arguments: modifier, text, text style,
 * checked state, padding, enabled, selected, the check-change callback and two flag words. invoke
 * takes the Composer from its first argument and passes everything else through in constructor
 * order.
 */
package app.ui.buttons2;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompoundButtonLambda implements Function2 {
    /**
     * checked and selected are separate booleans, both forwarded as captured; no relation between
     * them is enforced here.
     */
    public final boolean checked;
    public final TextStyle textStyle;
    public final boolean selected;

    public final Modifier modifier;

    public final PaddingValuesImpl padding;

    public final String text;
    public final boolean enabled;
    /**
     * Callback handed to SwitchItem unchanged; this class never calls it itself.
     */
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaultFlags;

    public CompoundButtonLambda(Modifier modifier, String text, TextStyle textStyle, boolean checked, PaddingValuesImpl paddingValuesImpl, boolean enabled, boolean selected, Function1 onCheckedChange, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.checked = checked;
        this.padding = paddingValuesImpl;
        this.enabled = enabled;
        this.selected = selected;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Forces the lowest changed bit, so 0 becomes 1, then normalises it through
        // updateChangedFlags. The incoming Integer is unboxed and ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        boolean checked = this.checked;
        PaddingValuesImpl paddingValuesImpl = this.padding;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function1 onCheckedChange = this.onCheckedChange;
        int defaultFlags = this.defaultFlags;
        // All fields are final, so a different checked or enabled value needs a new instance of
        // this class.
        CompoundButtonsKt.SwitchItem(modifier, text, textStyle, checked, paddingValuesImpl, enabled, selected, onCheckedChange, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
