/*
 * Replays one of three ButtonsKt buttons that share one argument shape: modifier, click handler,
 * composable content and flags. Variant 0 picks roundedButton, 1 picks themedButton and any other
 * value picks roundedTonalButton. Every branch passes the same fields, so variant alone decides
 * which button is drawn.
 */
package app.ui.buttons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentButtonLambda implements Function2 {
    /**
     * Fixed per instance; every value other than 0 and 1 maps to roundedTonalButton.
     */
    public final int variant;

    public final Modifier modifier;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    /**
     * variant is the last parameter but is stored first, and no range check is made.
     */
    public ContentButtonLambda(Modifier modifier, Function0 onClick, ComposableLambda content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Each branch repeats the same flag step: the stored flags get bit 0 set, so 4
                // becomes 5, and pass through updateChangedFlags. The second invoke argument is
                // unboxed and dropped.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.roundedButton(modifier, this.onClick, content, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.themedButton(modifier, this.onClick, content, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            // Also reached for negative or larger variant values, not only 2.
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int defaultFlags = this.defaultFlags;
                ButtonsKt.roundedTonalButton(modifier, this.onClick, content, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
