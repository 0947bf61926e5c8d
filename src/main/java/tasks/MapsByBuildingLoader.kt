package tasks

import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.map.MapLabel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the map labels by location for [IndoorMapWindowViewModel.mapsByBuilding].
 */
class MapsByBuildingLoader(
    private val viewModel: IndoorMapWindowViewModel
) : suspend (CoroutineScope) -> Map<IndoorMapLocation, MapLabel> {
    /**
     * The repository's map is returned as it is. The scope is unused, so the caller's context
     * decides the thread.
     */
    override suspend fun invoke(scope: CoroutineScope): Map<IndoorMapLocation, MapLabel> =
        viewModel.placesRepository.getMapLabels()
}
