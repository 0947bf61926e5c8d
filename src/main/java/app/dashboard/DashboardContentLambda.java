/*
 * Captures the arguments of one DashboardUnderlay call so it can be invoked later with a Composer.
 * invoke takes the Composer from its first argument, ignores the second, and forwards every stored
 * field unchanged apart from the changed mask.
 */
package app.dashboard;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.DashboardViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardContentLambda implements Function2 {
    public final Modifier modifier;
    public final DashboardViewModel.DashboardState state;
    public final long color;
    public final LazyListState listState;
    public final float elevation;
    public final float padding;
    public final Map map;
    /**
     * Changed mask for the call; invoke sets bit 0 and passes the result through
     * updateChangedFlags, so a stored 4 is sent as updateChangedFlags(5).
     */
    public final int changed;

    public DashboardContentLambda(Modifier modifier, DashboardViewModel.DashboardState dashboardState, long color, LazyListState lazyListState, float elevation, float padding, Map map, int changed) {
        this.modifier = modifier;
        this.state = dashboardState;
        this.color = color;
        this.listState = lazyListState;
        this.elevation = elevation;
        this.padding = padding;
        this.map = map;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DashboardFragmentKt.DashboardUnderlay(this.modifier, this.state, this.color, this.listState, this.elevation, this.padding, this.map, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
