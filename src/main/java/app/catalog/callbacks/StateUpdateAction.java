/*
 * One Function0 class covers many small state callbacks: the action code picks a branch, and each
 * branch sets, toggles, reads or invokes the same MutableState. The type the state must hold
 * depends on the code: a Float or null for 0, Int for 1 and 2, a String for 3, a Function1 for 11
 * to 13, a non-null Boolean for the toggling codes, and an Offset for the fallback. Most branches
 * return Unit, but code 10 and the fallback return a value.
 */
package app.catalog.callbacks;

import app.dashboard.linklist.EhrCardLinkItem;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.ui.dashboard.cards.linklist.EHRDashboardCardKt;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {
    /**
     * Selects the branch and so fixes what the state must hold, because several branches cast its
     * value.
     */
    public final int action;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int i) {
        this.action = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.action) {
            case 0:
                // Toggles between null and zero: a null value becomes 0.0f, and any non-null value
                // becomes null.
                state.setValue(state.getValue() == null ? Float.valueOf(0.0f) : null);
                return Unit.INSTANCE;
            case 1:
                state.setValue(1);
                return Unit.INSTANCE;
            case 2:
                state.setValue(2);
                return Unit.INSTANCE;
            case 3:
                state.setValue("");
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                AnalyticsManager.Companion companion = AnalyticsManager.INSTANCE;
                // The state is cleared first, then the modal close is tracked with an empty
                // property map.
                AnalyticsManager.Companion.trackModalClosed("FullscreenMediaModal", MapsKt.emptyMap());
                return Unit.INSTANCE;
            case 5:
                state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Returns the stored value itself instead of Unit, so the caller reads the state
                // through this callback.
                return state.getValue();
            // Cases 11 to 13 treat the state as holding a Function1 and call it with false or
            // true; any other value throws ClassCastException and null throws
            // NullPointerException.
            case 11:
                ((Function1) state.getValue()).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ((Function1) state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                // Flips a stored Boolean; a null value throws when unboxed, so every toggling case
                // needs the state set to true or false beforehand.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The case labels are out of numeric order, but a Java switch matches by value, so 13
            // and 14 still act as their own cases.
            case 13:
                ((Function1) state.getValue()).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                LocationDetail.PlaceData placeData = LocationDetailPanelKt.getPreviewPlaceData();
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                int softConnectFallback = AldeVikActivity.$stable;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27: {
                EhrCardLinkItem linkItem = EHRDashboardCardKt.linkItem;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 28: {
                EhrCardLinkItem linkItem = EHRDashboardCardKt.linkItem;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                // Any code above 28 or below 0 passes the state's value through Offset's
                // packedValue and box helpers and returns the result instead of Unit.
                long packedValue = minified.androidx.compose.ui.geometry.Offset.packedValue(state.getValue());
                return minified.androidx.compose.ui.geometry.Offset.box(packedValue);
        }
    }
}
