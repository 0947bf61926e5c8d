/*
 * Reacts to each padding adjustment a flow emits. It moves the fragment's camera using the
 * adjustment's top, bottom and recenter values, then rewrites the search view model's route
 * destination state so its recenter flag is false. A null emission is ignored, leaving both the
 * camera and the state untouched.
 */
package app.map2;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.places.map.MapBaseFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapPaddingCollector implements FlowCollector {
    public final MapBaseFragment fragment;

    public MapPaddingCollector(MapBaseFragment mapBaseFragment) {
        this.fragment = mapBaseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PlaceSearchViewModel.MapPaddingAdjustment mapPaddingAdjustment = (PlaceSearchViewModel.MapPaddingAdjustment) obj;
        if (mapPaddingAdjustment != null) {
            MapBaseFragment mapBaseFragment = this.fragment;
            // The top offset is used as given.
            mapBaseFragment.moveCamera(mapPaddingAdjustment.getTop(), mapPaddingAdjustment.getBottom(), mapPaddingAdjustment.getRecenterRequired());
            // The cleared copy keeps the state's own current top and bottom, not the emitted ones,
            // so differing offsets are left as stored; for example, a stored (120, 300, true)
            // becomes (120, 300, false).
            MutableStateFlow routeDestinationState = mapBaseFragment.getSearchViewModel().getRouteDestinationState();
            Object value;
            PlaceSearchViewModel.MapPaddingAdjustment current;
            // Atomically clear the recenter flag on the stored adjustment
            do {
                value = routeDestinationState.getValue();
                // If another write lands between getValue and compareAndSet, the set fails and the
                // loop reads again, so that write is not overwritten. A null state is written back
                // as null.
                current = (PlaceSearchViewModel.MapPaddingAdjustment) value;
            } while (!routeDestinationState.compareAndSet(value,
                    current != null
                    ? new PlaceSearchViewModel.MapPaddingAdjustment(current.getTop(), current.getBottom(), false) : null));
        }
        return Unit.INSTANCE;
    }
}
