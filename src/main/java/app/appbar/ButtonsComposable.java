/*
 * Captures the arguments of one of three button composables so they can be called again later with
 * a Composer. Each constructor fixes kind (0, 1 or 2) and spreads its arguments over the same
 * Object fields in its own order. Invoke switches on kind, casts each field back and calls
 * ProviderActionButtons, outlinedButton or LabeledCheckbox. The (Composer, Int) signature matches
 * the block that Compose's updateScope accepts; the Int is only type-checked and its value is not
 * used.
 */
package app.appbar;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsComposable implements Function2 {
    /**
     * Chooses the target in invoke: 0 is the provider action buttons, 1 the outlined button, and
     * any other value the labeled checkbox.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final Object colors;
    public final Object padding;
    public final Object slot;
    public final Object onClick;
    public final boolean enabled;
    /**
     * Both flag words are forwarded to the target. Only changedBits is altered, by setting its
     * lowest bit before updateChangedFlags.
     */
    public final int changedBits;
    public final int defaultBits;

    public ButtonsComposable(Modifier modifier, List list, boolean z, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = list;
        this.enabled = z;
        this.colors = function1;
        this.padding = function12;
        this.slot = function13;
        this.onClick = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 2 stores its arguments in slots that do not match the field names: padding holds the
     * TextStyle, slot the CheckboxColors, onClick the PaddingValues and colors the Function1.
     * Invoke's default branch reads them back with that same mapping, so the two must change
     * together.
     */
    public ButtonsComposable(Modifier modifier, String str, TextStyle textStyle, boolean z, CheckboxColors checkboxColors, PaddingValues paddingValues, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = str;
        this.padding = textStyle;
        this.enabled = z;
        this.slot = checkboxColors;
        this.onClick = paddingValues;
        this.colors = function1;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 1: content holds the BorderStroke and slot holds the composable content lambda, which
     * is later passed as a Function2.
     */
    public ButtonsComposable(Modifier modifier, BorderStroke borderStroke, ButtonColors buttonColors, boolean z, PaddingValuesImpl paddingValuesImpl, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = borderStroke;
        this.colors = buttonColors;
        this.enabled = z;
        this.padding = paddingValuesImpl;
        this.onClick = function0;
        this.slot = composableLambda;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before updateChangedFlags, so changedBits 6 becomes 7. Every branch
                // repeats this step, and defaultBits is forwarded as stored.
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ProviderDetailPaneKt.ProviderActionButtons(this.modifier, (List) this.content, this.enabled, (Function1) this.colors, (Function1) this.padding, (Function1) this.slot, (Function0) this.onClick,
                        composer, updatedChangedBits, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ButtonsKt.outlinedButton(this.modifier, (BorderStroke) this.content, (ButtonColors) this.colors, this.enabled, (PaddingValuesImpl) this.padding, (Function0) this.onClick, (Function2) this.slot,
                        composer, updatedChangedBits, this.defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CompoundButtonsKt.LabeledCheckbox(this.modifier, (String) this.content, (TextStyle) this.padding, this.enabled, (CheckboxColors) this.slot, (PaddingValues) this.onClick,
                        (Function1) this.colors, composer, updatedChangedBits, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
