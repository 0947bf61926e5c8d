/*
 * Saves every argument of the MapControls composable and replays that single call when Compose
 * invokes it with a Composer. The arguments are a modifier, a size, a button side, two flags, a
 * floor selector state and five callbacks. With this many parameters, Compose uses two change
 * masks, changed and changed1, along with a defaults mask.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.map.BuildingFloorSelectorState;
import com.prinelio.core.ui.places.map.MapButtonSide;
import com.prinelio.core.ui.places.map.MapComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapPaneLambda
implements Function2 {

    public final Modifier.Companion modifier;
    public final float size;
    public final MapButtonSide side;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final BuildingFloorSelectorState floorSelectorState;
    public final Function0 firstAction;
    public final Function1 firstHandler;
    public final Function0 secondAction;
    public final Function1 secondHandler;
    public final Function0 thirdAction;
    public final int changed;
    public final int changed1;
    public final int defaults;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Only the first mask gets bit 0 set; changed1 carries only the flags of the later
        // parameters.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 function0 = this.thirdAction;
        int n = this.defaults;
        // The callbacks go out in stored order (firstAction, firstHandler, secondAction,
        // secondHandler, thirdAction), so the constructor's argument order must match MapControls.
        MapComposablesKt.MapControls(this.modifier, this.size, this.side, this.firstFlag, this.secondFlag, this.floorSelectorState, this.firstAction, this.firstHandler, this.secondAction, this.secondHandler, function0, composer, changedFlags, changedFlags1, n);
        return Unit.INSTANCE;
    }

    /**
     * n, n2 and n3 become changed, changed1 and defaults.
     */
    public MapPaneLambda(Modifier.Companion modifier, float f, MapButtonSide mapButtonSide, boolean bl, boolean bl2, BuildingFloorSelectorState buildingFloorSelectorState, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, int n, int n2, int n3) {
        this.modifier = modifier;
        this.size = f;
        this.side = mapButtonSide;
        this.firstFlag = bl;
        this.secondFlag = bl2;
        this.floorSelectorState = buildingFloorSelectorState;
        this.firstAction = function0;
        this.firstHandler = function1;
        this.secondAction = function02;
        this.secondHandler = function12;
        this.thirdAction = function03;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }
}
