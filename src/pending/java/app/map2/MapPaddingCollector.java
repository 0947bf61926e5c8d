package app.map2;

import Oa.M_2;

import com.prinelio.core.ui.places.map.MapBaseFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies padding changes to the map camera, then clears the recenter request.
 */
public final class MapPaddingCollector implements FlowCollector {
    public final MapBaseFragment fragment;

    public MapPaddingCollector(MapBaseFragment mapBaseFragment) {
        this.fragment = mapBaseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PlaceSearchViewModel.MapPaddingAdjustment mapPaddingAdjustment = (PlaceSearchViewModel.MapPaddingAdjustment) obj;
        // A null adjustment means nothing pending, so nothing is done.
        if (mapPaddingAdjustment != null) {
            MapBaseFragment mapBaseFragment = this.fragment;
            // The top offset is shifted by selectedIndex before it is used.
            mapBaseFragment.moveCamera(mapBaseFragment.selectedIndex + mapPaddingAdjustment.top, mapPaddingAdjustment.bottom, mapPaddingAdjustment.recenterRequired);
            M_2 routeDestinationState = ((PlaceSearchViewModel) mapBaseFragment.viewModel.getValue()).routeDestinationState;
            Object value;
            PlaceSearchViewModel.MapPaddingAdjustment current;
            // Atomically clear the recenter flag on the stored adjustment
            do {
                value = routeDestinationState.getValue();
                current = (PlaceSearchViewModel.MapPaddingAdjustment) value;
            } while (!routeDestinationState.c(value,
                    current != null
                    ? new PlaceSearchViewModel.MapPaddingAdjustment(current.top, current.bottom, false) : null));
        }
        return Unit.INSTANCE;
    }
}
