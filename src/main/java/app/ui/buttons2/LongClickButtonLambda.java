/*
 * Replays a LongClickableButtonKt.LongClickableButton call whose parameter list needs two
 * changed-flag words. The constructor captures the modifier, enabled state, interaction source,
 * elevation, shape, border, both colors, padding, click and long-click handlers, label,
 * description, content and flags. invoke unpacks them in that order and hands them on with the
 * supplied Composer.
 */
package app.ui.buttons2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.prinelio.core.ui.widget.button.LongClickableButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongClickButtonLambda implements Function2 {
    /**
     * Interaction source handed to the button as given; this class never creates one.
     */
    public final MutableInteractionSource interactionSource;
    public final float elevation;

    public final Modifier modifier;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;

    public final String label;

    public final String description;

    public final Shape shape;

    public final BorderStroke border;

    public final PaddingValuesImpl padding;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final ComposableLambda content;
    /**
     * First changed-flag word; only this one gets its lowest bit forced in invoke.
     */
    public final int changed;
    /**
     * Second changed-flag word, needed because the button's parameter list overflows one word.
     */
    public final int changed1;
    /**
     * Default mask passed through unchanged.
     */
    public final int defaultFlags;

    public LongClickButtonLambda(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, float elevation, Shape shape, BorderStroke borderStroke, long containerColor, long contentColor, PaddingValuesImpl paddingValuesImpl, kotlin.jvm.functions.Function0 onClick, Function0 onLongClick, String label, String description, ComposableLambda content, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.border = borderStroke;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.padding = paddingValuesImpl;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.label = label;
        this.description = description;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is unboxed as an Integer and ignored.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is normalised without ORing 1. A stored 0 therefore stays 0 before
        // updateChangedFlags, while a changed of 0 becomes 1.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        float elevation = this.elevation;
        Shape shape = this.shape;
        BorderStroke borderStroke = this.border;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        PaddingValuesImpl paddingValuesImpl = this.padding;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
        String label = this.label;
        String description = this.description;
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        // content is stored as a ComposableLambda but cast to Function3 here, so the stored object
        // must also be a three-argument function or the cast throws ClassCastException.
        LongClickableButtonKt.LongClickableButton(modifier, enabled, mutableInteractionSource, elevation, shape, borderStroke, containerColor, contentColor, paddingValuesImpl, onClick, onLongClick, label, description, (kotlin.jvm.functions.Function3) content, composer, updatedChanged, updatedChanged1, defaultFlags);
        return Unit.INSTANCE;
    }
}
