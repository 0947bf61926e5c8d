/*
 * Keeps the arguments for one of two composable calls and replays the call with the Composer given
 * to invoke. The Modifier constructor sets variant 0, which calls ParkingIndoorMap; the
 * AldeVikActivity constructor sets variant 1, which calls showPinEntry on that activity. The
 * stateOrAction and paddingOrAction fields hold map types in variant 0 and Function0 actions in
 * variant 1. invoke casts them to match the constructor that filled them.
 */
package app.map.parking;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.indoor.IndoorMapData;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.map.ui.compose.GZMCameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the indoor parking map (variant 0) and the EHR login content (variant 1).
public final class ComposeScreenWrapper implements Function2 {

    /**
     * Fixed by the constructor. invoke sends any value other than 0 to the showPinEntry branch.
     */
    public final int variant;

    public final Object owner;

    /**
     * Holds the IndoorMapData in variant 0 and the String handed to showPinEntry in variant 1.
     */
    public final Object data;

    /**
     * Holds a GZMCameraPositionState in variant 0 and the second Function0 in variant 1.
     */
    public final Object stateOrAction;

    /**
     * Holds PaddingValues in variant 0 and the third Function0 in variant 1.
     */
    public final Object paddingOrAction;

    public final boolean flag;

    public final Function0 action;

    public final Function1 callback;

    public final int changed;

    public ComposeScreenWrapper(Modifier modifier, IndoorMapData indoorMapData, GZMCameraPositionState cameraPositionState,
            PaddingValues paddingValues, boolean flag, Function0 action, Function1 callback, int changed) {
        this.variant = 0;
        this.owner = modifier;
        this.data = indoorMapData;
        this.stateOrAction = cameraPositionState;
        this.paddingOrAction = paddingValues;
        this.flag = flag;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    public ComposeScreenWrapper(AldeVikActivity activity, String text, boolean flag, Function1 callback, Function0 action, Function0 secondAction, Function0 thirdAction, int changed) {
        this.variant = 1;
        this.owner = activity;
        this.data = text;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.stateOrAction = secondAction;
        this.paddingOrAction = thirdAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int changed = this.changed;
                Object data = this.data;
                Object stateOrAction = this.stateOrAction;
                Object owner = this.owner;
                // Sets the lowest bit of the stored flags: for changed 8, updateChangedFlags
                // receives 9.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) owner;
                Function0 action = this.action;
                Function1 callback = this.callback;
                SpotParkingFragmentKt.ParkingIndoorMap(modifier, (IndoorMapData) data, (GZMCameraPositionState) stateOrAction, (PaddingValues) this.paddingOrAction, this.flag, action, callback, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int changed = this.changed;
                Object data = this.data;
                Object stateOrAction = this.stateOrAction;
                Object owner = this.owner;
                // Same flag step as variant 0. The activity receives the text, flag, callback and
                // three actions in the order the constructor took them.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((AldeVikActivity) owner).showPinEntry((String) data, this.flag, this.callback, this.action, (Function0) stateOrAction, (Function0) this.paddingOrAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
