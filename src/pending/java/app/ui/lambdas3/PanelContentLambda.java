/*
 * Runs one of two composables that take the same arguments (a modifier, a list, two Function1
 * callbacks, then the Composer and masks): variant 0 draws LocationButtonsSurface and any other
 * variant draws RoutePreviewPager. invoke() takes the Composer as its first argument, ignores the
 * second and returns Unit.
 */
package app.ui.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.places.search.RoutePreviewPagerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Changed mask; bit 0 is set before updateChangedFlags, so the stored call runs even when no
     * argument has changed.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed to either target unchanged.
     */
    public final int defaultChanged;

    public PanelContentLambda(Modifier modifier, List items, Function1 firstCallback, Function1 secondCallback, int changed, int defaultChanged, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The test is != 0, so 1 or any other nonzero value selects the pager.
        if (this.variant != 0) {
            RoutePreviewPagerKt.RoutePreviewPager(this.modifier, this.items, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultChanged);
            return Unit.INSTANCE;
        }
        LocationDetailPanelKt.LocationButtonsSurface(this.modifier, this.items, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultChanged);
        return Unit.INSTANCE;
    }
}
