/*
 * Stores the arguments of one PanelSurface call, including a caller-supplied default mask, and
 * replays them when the composition invokes it. The typed invoke does no skip check: it recomputes
 * change flags from the stored ones, ignores its int argument and forwards the stored values in
 * their original order.
 */
package ui.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.map.PanelComponentsKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the panel composable with the captured arguments on recomposition.
public final class PanelComponentsLambda implements Function2 {

    public final Modifier $modifier;
    public final float $peekHeight;
    public final String $title;
    public final AnchorSheetState $sheetState;
    public final Function1 $onStateChange;
    /**
     * A boxed Integer, so the icon argument can be passed as null.
     */
    public final Integer $iconRes;
    public final String $subtitle;
    public final ComposableLambda $content;
    public final int $changed;
    /**
     * Bitmask of the arguments the original call left to their defaults; forwarding it unchanged
     * makes every replay apply the same defaults.
     */
    public final int $defaults;

    public PanelComponentsLambda(Modifier modifier, float peekHeight, String title, AnchorSheetState sheetState, Function1 onStateChange, Integer iconRes, String subtitle, ComposableLambda content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$peekHeight = peekHeight;
        this.$title = title;
        this.$sheetState = sheetState;
        this.$onStateChange = onStateChange;
        this.$iconRes = iconRes;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing in 1 sets the force bit before updateChangedFlags, so the replayed call recomposes
        // instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ComposableLambda content = this.$content;
        int defaults = this.$defaults;
        PanelComponentsKt.PanelSurface(this.$modifier, this.$peekHeight, this.$title, this.$sheetState, this.$onStateChange, this.$iconRes, this.$subtitle, content, composer, changed, defaults);
    }
}
