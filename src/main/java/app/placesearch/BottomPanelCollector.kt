package app.placesearch

import com.prinelio.core.ui.places.map.network.NetworkMapFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the search screen's bottom panel for the network map: a panel that holds no place
 * leaves no marker or cluster selected.
 */
class BottomPanelCollector(
    private val fragment: NetworkMapFragment,
) : FlowCollector<PlaceSearchViewModel.BottomPanel> {
    override suspend fun emit(value: PlaceSearchViewModel.BottomPanel) {
        // A missing result and a result without a place both clear the selection. A panel holding
        // a place leaves the selection alone.
        if (value.placeResult?.place == null) {
            fragment.clearBuildings()
        }
    }
}
