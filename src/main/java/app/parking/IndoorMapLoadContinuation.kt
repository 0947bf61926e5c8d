/*
 * Reacts to a loaded indoor map by bringing the view model's selected site, building and floor in
 * line with the loaded map's ids. It logs the three ids and compares each with the current
 * selection. On any difference it looks up the matching records through the places repository and
 * passes them to setLocation. It then sends an analytics event with the ids, even when no record
 * was found.
 */
package app.parking

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.map.GZMFloorMapId

internal class IndoorMapLoadContinuation(
    private val floorMapId: GZMFloorMapId,
    private val viewModel: SpotParkingViewModel
) {
    suspend fun run() {
        GZLog.External.debug.log("onMapLoad: ${floorMapId.mapSiteId}-${floorMapId.mapBuildingId}-${floorMapId.mapFloorId}", null)
        val currentPlace = viewModel.selectedPlace
        val currentBuilding = viewModel.selectedBuilding
        val currentFloor = viewModel.selectedFloor
        // A missing selection counts as id 0, so a null place matches a map whose site id is 0.
        val sameSite = (currentPlace?.mapSiteId ?: 0) == floorMapId.mapSiteId
        val sameBuilding = (currentBuilding?.mapBuildingId ?: 0) == floorMapId.mapBuildingId
        val sameFloor = (currentFloor?.mapFloorId ?: 0) == floorMapId.mapFloorId
        // Any one differing id triggers the lookup. For example, the same site and building with a
        // new floor id still re-reads all three records.
        if (!sameSite || !sameBuilding || !sameFloor) {
            val repo = viewModel.placesRepository
            val site: Site? = repo.getSite(floorMapId.mapSiteId)
            val building: Building? = repo.getBuilding(floorMapId.mapSiteId, floorMapId.mapBuildingId)
            val floor: Floor? = building?.let { repo.getFloor(floorMapId.mapSiteId, floorMapId.mapBuildingId, floorMapId.mapFloorId) }
            if (site != null) {
                if (building != null) {
                    // A building without a matching floor leaves the current location unchanged.
                    if (floor != null) {
                        viewModel.setLocation(site, building, floor)
                    }
                } else {
                    // A known site without a matching building selects the site alone and clears
                    // building and floor.
                    viewModel.setLocation(site, null, null)
                }
            }
            AnalyticsManager.trackEvent(
                "IndoorMapLoad",
                mapOf(
                    "mapSiteId" to floorMapId.mapSiteId,
                    "mapBuildingId" to floorMapId.mapBuildingId,
                    "mapFloorId" to floorMapId.mapFloorId
                )
            )
        }
    }
}
