/*
 * Coroutine body that shows a building's map. It fetches a floor for the building; if one exists,
 * it adjusts the camera and posts a ShowMap event carrying the building's and floor's map ids.
 * Without a floor it returns before changing the camera or the map state.
 */
package app.ui.indoor

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel

internal class ShowBuildingJob(
    private val model: IndoorMapViewModel,
    private val building: Building
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val floor = model.getPlacesRepository().getFloor(building)
        if (floor == null) {
            return
        }

        model.focusCameraOnUser(false)
        // A building with no map building id is sent as 0.
        model.mutableMapState.value = IndoorBaseViewModel.MapStateEvent.ShowMap(
            building.mapBuildingId ?: 0,
            floor.mapFloorId,
            true
        )
    }
}
