/*
 * Replays one ButtonsKt.borderedSurfaceButton call with captured arguments: two modifiers,
 * container and content colors, border, corner-based shape, padding, enabled state and composable
 * content. invoke forwards them in that order with the Composer it is given and the recomputed
 * flags.
 */
package app.ui.buttons2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonLambda implements Function2 {
    /**
     * A second modifier passed right after modifier; the two are never merged here.
     */
    public final Modifier outerModifier;
    public final long containerColor;
    public final long contentColor;

    public final CornerBasedShape shape;

    public final BorderStroke border;

    public final ComposableLambdaImpl content;

    /**
     * Goes first in the call, ahead of outerModifier.
     */
    public final Modifier modifier;

    public final PaddingValuesImpl padding;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public OutlinedButtonLambda(Modifier modifier, Modifier outerModifier, long containerColor, long contentColor, BorderStroke borderStroke, CornerBasedShape cornerBasedShape, PaddingValuesImpl paddingValuesImpl, boolean enabled, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.outerModifier = outerModifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = borderStroke;
        this.shape = cornerBasedShape;
        this.padding = paddingValuesImpl;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Sets bit 0 of the stored flags, so 2 becomes 3, before updateChangedFlags. The Integer
        // argument is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Modifier outerModifier = this.outerModifier;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        BorderStroke borderStroke = this.border;
        CornerBasedShape cornerBasedShape = this.shape;
        PaddingValuesImpl paddingValuesImpl = this.padding;
        boolean enabled = this.enabled;
        ComposableLambdaImpl content = this.content;
        int defaultFlags = this.defaultFlags;
        // content is a ComposableLambdaImpl cast to Function3 at the call, so whatever is stored
        // here must support that cast.
        ButtonsKt.borderedSurfaceButton(modifier, outerModifier, containerColor, contentColor, borderStroke, cornerBasedShape, paddingValuesImpl, enabled, (kotlin.jvm.functions.Function3) content, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
