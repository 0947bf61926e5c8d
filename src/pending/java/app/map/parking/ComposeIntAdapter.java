/*
 * Replays a call to one of five composables that take only the changed flags and a Composer. The
 * variant picks the target: 0 is the continue navigation dialog, 1 the parking saved dialog, 2 the
 * provider filters content, 3 the debug settings content, and any other value the elevation
 * catalog pane. Each branch drops the unboxed second argument and sets the lowest bit of the
 * stored flags before calling updateChangedFlags.
 */
package app.map.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.design.ElevationCatalogPaneKt;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables that take no arguments; variant selects the one to call.
public final class ComposeIntAdapter implements Function2 {

    public final int variant;

    /**
     * Flags from the original call. With changed 2, each branch passes the result of
     * updateChangedFlags(3).
     */
    public final int changed;

    public ComposeIntAdapter(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0:
                ((Integer) rawChanged).intValue();
                // These targets take the flags before the Composer, the reverse of the other
                // restart lambdas in this package.
                SpotParkingFragmentKt.ContinueNavigationDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) rawComposer);
                return Unit.INSTANCE;
            case 1:
                ((Integer) rawChanged).intValue();
                SpotParkingFragmentKt.ParkingSavedDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) rawComposer);
                return Unit.INSTANCE;
            case 2:
                ((Integer) rawChanged).intValue();
                ProviderFiltersFragmentKt.FragmentContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) rawComposer);
                return Unit.INSTANCE;
            case 3:
                ((Integer) rawChanged).intValue();
                DebugSettingsPaneKt.DebugSettingsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) rawComposer);
                return Unit.INSTANCE;
            default:
                ((Integer) rawChanged).intValue();
                ElevationCatalogPaneKt.ElevationCatalogPane(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) rawComposer);
                return Unit.INSTANCE;
        }
    }
}
