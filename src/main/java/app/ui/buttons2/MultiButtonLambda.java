/*
 * Replays one of three unrelated composables through shared Object slots, with the variant fixed
 * by whichever constructor ran. The constructor taking ComposableLambda builds variant 0 for
 * ButtonBarKt.BarButton, and the one taking AsyncImageState builds variant 1 for AsyncImageKt.a.
 * The one taking Modifier.Companion builds variant 2 for InfoDialogKt.InfoDialog. Each slot's type
 * depends on the variant, and invoke casts it back in that variant's branch.
 */
package app.ui.buttons2;

import app.dispatch.TaggedActionThunk;

import app.map.parking.SelectionCallback;

import app.showcase.buttons.DetailButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import minified.coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import com.prinelio.core.ui.widget.button.ButtonBarKt;
import com.prinelio.core.ui.widget.dialog.InfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiButtonLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; the default branch handles 2.
     */
    public final int variant;
    /**
     * TaggedActionThunk in variant 0, ColorFilter in variant 1, long-click Function0 in variant 2.
     */
    public final Object onLongClick;
    /**
     * Composable content in variant 0, AsyncImageState in variant 1, text String in variant 2.
     */
    public final Object contentOrState;
    public final String label;
    /**
     * DetailButtonColors in variant 0, Alignment in variant 1, icon action Function0 in variant 2.
     */
    public final Object icon;
    /**
     * A String in variants 0 and 2, a Function1 transform in variant 1.
     */
    public final Object subtitle;
    /**
     * A String in variants 0 and 2, a SelectionCallback in variant 1.
     */
    public final Object caption;

    public final Modifier modifier;
    /**
     * A Function0 in variants 0 and 2, a ContentScale in variant 1.
     */
    public final Object onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * Builds variant 2. Only this constructor stores a Modifier.Companion, which the cast in the
     * InfoDialog branch requires.
     */
    public MultiButtonLambda(Modifier.Companion companion, String label, String subtitle, String caption, String text, Function0 onClick, Function0 iconAction, Function0 onLongClick, int changed, int defaultFlags) {
        this.variant = 2;
        this.modifier = companion;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.contentOrState = text;
        this.onClick = onClick;
        this.icon = iconAction;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                Object content = this.contentOrState;
                String label = this.label;
                Object colors = this.icon;
                Function0 onClick = (Function0) this.onClick;
                TaggedActionThunk action = (TaggedActionThunk) this.onLongClick;
                String subtitle = (String) this.subtitle;
                String caption = (String) this.caption;
                int defaultFlags = this.defaultFlags;
                // The TaggedActionThunk is passed where a Function0 is expected, so it must also
                // implement Function0 or the cast throws.
                ButtonBarKt.BarButton(modifier, (Function2) content, label, (DetailButtonColors) colors, onClick, (Function0) action, subtitle, caption, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Like the other variants, this one passes defaultFlags unchanged.
                int updatedDefaults = this.defaultFlags;
                // Arguments go out in a different order from the field names: subtitle carries the
                // transform, caption the selection callback, icon the alignment, onClick the scale
                // and onLongClick the color filter.
                AsyncImageKt.a((AsyncImageState) this.contentOrState, this.label, this.modifier, (Function1) this.subtitle, (SelectionCallback) this.caption, (Alignment) this.icon, (ContentScale) this.onClick, (ColorFilter) this.onLongClick, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // InfoDialog receives the label, subtitle and caption, then the text, followed by
                // the click, icon and long-click handlers.
                InfoDialogKt.InfoDialog((Modifier.Companion) this.modifier, this.label, (String) this.subtitle, (String) this.caption, (String) this.contentOrState, (Function0) this.onClick, (Function0) this.icon, (Function0) this.onLongClick, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public MultiButtonLambda(Modifier modifier, ComposableLambda content, String label, DetailButtonColors detailButtonColors, Function0 onClick, TaggedActionThunk taggedActionThunk, String subtitle, String caption, int changed, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.contentOrState = content;
        this.label = label;
        this.icon = detailButtonColors;
        this.onClick = onClick;
        this.onLongClick = taggedActionThunk;
        this.subtitle = subtitle;
        this.caption = caption;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 1; here the modifier arrives third, after the state and the label.
     */
    public MultiButtonLambda(AsyncImageState asyncImageState, String label, Modifier modifier, Function1 transform, SelectionCallback selectionCallback, Alignment alignment, ContentScale contentScale, ColorFilter colorFilter, int changed, int defaultFlags) {
        this.variant = 1;
        this.contentOrState = asyncImageState;
        this.label = label;
        this.modifier = modifier;
        this.subtitle = transform;
        this.caption = selectionCallback;
        this.icon = alignment;
        this.onClick = contentScale;
        this.onLongClick = colorFilter;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
