/*
 * Replays one of three surface composables (a dashboard card, a button bar or a dialog surface)
 * from values captured at construction. Each constructor sets variant and stores its arguments
 * into shared Object-typed slots. invoke casts the slots back according to variant and calls the
 * matching function with the stored masks.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.platform.ui.dashboard.CardStyleKt;
import com.prinelio.core.ui.widget.button.ButtonBarKt;
import com.prinelio.core.ui.widget.dialog.DialogSurfaceKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSurfaceContent implements Function2 {
    /**
     * Holds the content lambda for variants 0 and 2, and the List of buttons for variant 1.
     */
    public final Object content;
    public final int changed;
    public final Modifier modifier;
    public final int flags;
    /**
     * Holds PaddingValuesImpl for variants 0 and 2, but the button bar's Arrangement.Horizontal
     * for variant 1.
     */
    public final Object padding;
    public final long color;
    public final long contentColor;
    /**
     * Holds CornerBasedShape for variant 0, RoundedCornerShape for variant 2, and the Color
     * argument for variant 1.
     */
    public final Object shape;
    /**
     * Fixed by the constructor used: 0 for the color-first card signature, 1 for the
     * arrangement-and-buttons signature, and 2 for the RoundedCornerShape signature. The casts in
     * invoke hold only because each constructor fills the slots to match its variant.
     */
    public final int variant;

    public CardSurfaceContent(long color, long contentColor, Modifier modifier, PaddingValuesImpl padding,
            CornerBasedShape shape, ComposableLambdaImpl content, int changed, int flags) {
        this.variant = 0;
        this.color = color;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.padding = padding;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    public CardSurfaceContent(Modifier modifier, Arrangement.Horizontal arrangement, long color, long contentColor,
            Color optionalColor, List buttons, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.padding = arrangement;
        this.color = color;
        this.contentColor = contentColor;
        this.shape = optionalColor;
        this.content = buttons;
        this.changed = changed;
        this.flags = flags;
    }

    public CardSurfaceContent(Modifier modifier, RoundedCornerShape shape, long color, long contentColor,
            PaddingValuesImpl padding, ComposableLambda content, int changed, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // changedArg is not read. The stored mask, with its low bit set, goes through
                // updateChangedFlags, and flags is passed on unchanged.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                int flags = this.flags;
                CardStyleKt.DashboardCard(this.color, this.contentColor, this.modifier,
                        (PaddingValuesImpl) this.padding, (CornerBasedShape) this.shape,
                        content, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List buttons = (List) this.content;
                int flags = this.flags;
                // padding and shape are cast to the arrangement and the Color here because the
                // variant 1 constructor put those values in these slots.
                ButtonBarKt.ButtonBar(this.modifier, (Arrangement.Horizontal) this.padding, this.color,
                        this.contentColor, (Color) this.shape, buttons, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda content = (ComposableLambda) this.content;
                int flags = this.flags;
                // Reached for variant 2, the only other value any constructor sets. shape and
                // padding are cast back to the dialog's RoundedCornerShape and PaddingValuesImpl.
                DialogSurfaceKt.DialogSurface(this.modifier, (RoundedCornerShape) this.shape, this.color,
                        this.contentColor, (PaddingValuesImpl) this.padding, content, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
