package providermap

import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.util.map.MarkerClusterItem
import kotlinx.coroutines.flow.update

/**
 * Marker callback of the provider map; [kind] 0 is the info-window click: the practice location
 * of the clicked marker becomes the one to select, without moving the camera.
 */
class ProviderMarkerLambda(private val viewModel: ProviderSearchViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Accepts a cluster item holding a practice location, or the location itself; anything
        // else is ignored.
        val location = ((item as? MarkerClusterItem<*, *>)?.payload ?: item) as? PracticeLocation ?: return
        // A null state stays null.
        viewModel.mapMarkersState.update { it?.copy(locationToSelect = location, recenter = false) }
    }
}
