/*
 * Replays one of three ButtonsKt composables chosen by variant: 0 calls borderedContentButton, 1
 * calls toggleChip, and every other value calls longClickButton. The fields content, onClick and
 * block are shared slots whose real types depend on the variant. invoke casts them back before
 * each call. The general constructor takes the variant explicitly, while the string-taking
 * constructor always builds variant 1.
 */
package app.ui.buttons2;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonsLambda implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0 and 1 all fall through to longClickButton.
     */
    public final int variant;
    /**
     * A Function3 content lambda for variant 0, a Function1 callback for variant 1, and the
     * long-press Function0 otherwise.
     */
    public final Function block;

    /**
     * PaddingValuesImpl for variant 0; otherwise the button text as a String.
     */
    public final Object content;
    public final Modifier modifier;
    public final long contentColor;
    public final long containerColor;
    public final boolean enabled;
    /**
     * A Function0 click handler for variant 0 and the default branch, but for variant 1 a second
     * String handed to toggleChip.
     */
    public final Object onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * Callers must pick a variant that matches the stored types. For example, variant 1 here would
     * leave a Function0 in onClick, and the String cast in invoke would throw ClassCastException.
     */
    public ButtonsLambda(Modifier modifier, Object content, long contentColor, long containerColor, boolean enabled, Function0 onClick, Function block, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always produces variant 1, so toggleChip receives both strings and the Function1 callback in
     * parameter order.
     */
    public ButtonsLambda(Modifier modifier, String content, long contentColor, long containerColor, String onClick, boolean enabled, Function1 block, int changed, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = content;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.enabled = enabled;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Sets the lowest changed bit, so 8 becomes 9, before updateChangedFlags. The
                // unboxed Integer argument is unused.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                PaddingValuesImpl padding = (PaddingValuesImpl) this.content;
                long contentColor = this.contentColor;
                long containerColor = this.containerColor;
                boolean enabled = this.enabled;
                Function3 block = (Function3) this.block;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.borderedContentButton(modifier, padding, contentColor, containerColor, enabled, (Function0) this.onClick, block, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                String text = (String) this.content;
                long contentColor = this.contentColor;
                long containerColor = this.containerColor;
                String secondText = (String) this.onClick;
                boolean enabled = this.enabled;
                Function1 block = (Function1) this.block;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.toggleChip(modifier, text, contentColor, containerColor, secondText, enabled, block, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 2 and for any value other than 0 or 1.
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                String text = (String) this.content;
                long contentColor = this.contentColor;
                long containerColor = this.containerColor;
                boolean enabled = this.enabled;
                Function0 onClick = (Function0) this.onClick;
                // In this branch the block slot serves as the long-press handler.
                Function0 onLongClick = (Function0) this.block;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.longClickButton(modifier, text, contentColor, containerColor, enabled, onClick, onLongClick, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
