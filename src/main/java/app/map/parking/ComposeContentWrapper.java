/*
 * Stores every argument of one composable call so the call can be run again with a fresh Composer.
 * The constructor chosen fixes the variant: the ClientSettingsFragment constructor sets 1 and
 * leads invoke to ClientSettingsContent, while the IndoorMapData constructor sets 0 and leads to
 * SpotParkingScreen. Several Object fields hold a different type in each variant. Each constructor
 * and the matching invoke branch must therefore agree on which field carries which argument, or
 * the casts in invoke throw ClassCastException.
 */
package app.map.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.local.data.DebugAppInfo;
import com.prinelio.core.model.local.data.LoadingState;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata;
import com.prinelio.core.ui.about.ClientSettingsFragment;
import com.prinelio.core.ui.indoor.IndoorMapData;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the spot parking screen (variant 0) and the client settings content (variant 1).
public final class ComposeContentWrapper implements Function2 {

    /**
     * Set only by the constructors: 0 for the spot parking screen, 1 for client settings. invoke
     * treats any value other than 0 as 1.
     */
    public final int variant;

    /**
     * Holds the ClientSettingsFragment whose method is called in variant 1, and the IndoorMapData
     * passed as the first argument in variant 0.
     */
    public final Object owner;

    /**
     * Holds a LoadingState in variant 1 and a ParkingSelectionState in variant 0.
     */
    public final Object state;

    /**
     * Holds a DataChannelMetadata in variant 1 and a ParkingMessage in variant 0.
     */
    public final Object details;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    /**
     * Holds a List in variant 1 and the third Function0 action in variant 0.
     */
    public final Object listOrAction;

    public final boolean firstFlag;

    public final Function1 thirdCallback;

    /**
     * Holds a String in variant 1 and the fourth Function0 action in variant 0.
     */
    public final Object textOrAction;

    public final Function1 fourthCallback;

    public final Function0 firstAction;

    /**
     * Holds a DebugAppInfo in variant 1 and the fifth Function0 action in variant 0.
     */
    public final Object infoOrAction;

    public final Function0 secondAction;

    /**
     * Holds a PushTokenState in variant 1 and the sixth Function0 action in variant 0.
     */
    public final Object tokenOrAction;

    public final boolean secondFlag;

    public final Function1 fifthCallback;

    /**
     * First word of changed flags from the original call. invoke sets its lowest bit before
     * handing it to updateChangedFlags.
     */
    public final int changed;

    /**
     * Second word of changed flags, passed through updateChangedFlags without any bit being set.
     */
    public final int changed1;

    public ComposeContentWrapper(ClientSettingsFragment fragment, LoadingState loadingState, DataChannelMetadata metadata,
            Function1 firstCallback, Function1 secondCallback, List list, boolean firstFlag, Function1 thirdCallback,
            String text, Function1 fourthCallback, Function0 firstAction, DebugAppInfo appInfo, Function0 secondAction,
            PushTokenState pushTokenState, boolean secondFlag, Function1 fifthCallback, int changed, int changed1) {
        this.variant = 1;
        this.owner = fragment;
        this.state = loadingState;
        this.details = metadata;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.listOrAction = list;
        this.firstFlag = firstFlag;
        this.thirdCallback = thirdCallback;
        this.textOrAction = text;
        this.fourthCallback = fourthCallback;
        this.firstAction = firstAction;
        this.infoOrAction = appInfo;
        this.secondAction = secondAction;
        this.tokenOrAction = pushTokenState;
        this.secondFlag = secondFlag;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Arguments arrive in SpotParkingScreen's parameter order, not in field declaration order. The
     * trailing Function0 actions go into the Object fields that hold data in variant 1, and
     * sixthAction lands in tokenOrAction.
     */
    public ComposeContentWrapper(IndoorMapData mapData, SpotParkingViewModel.ParkingSelectionState selectionState,
            boolean firstFlag, boolean secondFlag, Function1 firstCallback, SpotParkingViewModel.ParkingMessage message,
            Function1 secondCallback, Function0 firstAction, Function1 thirdCallback, Function0 secondAction,
            Function1 fourthCallback, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
            Function1 fifthCallback, Function0 sixthAction, int changed, int changed1) {
        this.variant = 0;
        this.owner = mapData;
        this.state = selectionState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.details = message;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
        this.fourthCallback = fourthCallback;
        this.listOrAction = thirdAction;
        this.textOrAction = fourthAction;
        this.infoOrAction = fifthAction;
        this.fifthCallback = fifthCallback;
        this.tokenOrAction = sixthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Rebuilds the call for the stored variant and returns Unit. The second argument is unboxed
     * and dropped, so only the Composer and the stored flags reach the callee; the cast still
     * throws if that argument is not an Integer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Example: changed 6 becomes 7 before updateChangedFlags adjusts it, while
                // changed1 on the next line keeps its bits as they are.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Arguments go out in SpotParkingScreen's parameter order, with the Object fields
                // cast back to the types the IndoorMapData constructor stored.
                SpotParkingFragmentKt.SpotParkingScreen((IndoorMapData) this.owner,
                        (SpotParkingViewModel.ParkingSelectionState) this.state, this.firstFlag, this.secondFlag,
                        this.firstCallback, (SpotParkingViewModel.ParkingMessage) this.details, this.secondCallback,
                        this.firstAction, this.thirdCallback, this.secondAction, this.fourthCallback,
                        (Function0) this.listOrAction, (Function0) this.textOrAction, (Function0) this.infoOrAction,
                        this.fifthCallback, (Function0) this.tokenOrAction, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
            // Reached for variant 1, the only other value the constructors set.
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // Same flag handling as variant 0: the lowest bit is set only on the first word.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                String text = (String) this.textOrAction;
                boolean secondFlag = this.secondFlag;
                Function1 fifthCallback = this.fifthCallback;
                ((ClientSettingsFragment) this.owner).ClientSettingsContent((LoadingState) this.state,
                        (DataChannelMetadata) this.details, this.firstCallback, this.secondCallback,
                        (List) this.listOrAction, this.firstFlag, this.thirdCallback, text, this.fourthCallback,
                        this.firstAction, (DebugAppInfo) this.infoOrAction, this.secondAction,
                        (PushTokenState) this.tokenOrAction, secondFlag, fifthCallback, composer, changedFlags,
                        changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
