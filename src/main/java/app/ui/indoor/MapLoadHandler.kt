/*
 * Handles a finished map load for map-level site, building and floor ids. When any of these
 * differs from the view model's current selection, it looks the records up, shows the visible map
 * and tracks an analytics event. A missing selection compares as 0. The parking marker is
 * refreshed on every call, whether or not anything was reloaded.
 */
package app.ui.indoor

import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel
import com.prinelio.core.util.AnalyticsManager

internal class MapLoadHandler(
    private val siteId: Int,
    private val buildingId: Int,
    private val floorId: Int,
    private val viewModel: IndoorMapViewModel
) {
    suspend fun invoke() {
        // siteId and buildingId are joined with no separator, so ids 12, 3 and 7 log
        // "handleMapLoaded: 123--7".
        GZLog.Logcat.instance.debug(
            "handleMapLoaded: " + this.siteId + this.buildingId + "-" + "-" + this.floorId,
            null
        )

        val placesRepository = viewModel.placesRepository
        val selectedSite = viewModel.selectedSite
        var currentBuilding = viewModel.currentBuilding
        val currentFloor = viewModel.currentFloor
        // Map-level ids such as mapSiteId are compared, because the incoming ids are map ids, not
        // database ids.
        val currentSiteId = selectedSite?.mapSiteId ?: 0
        // Only reload when the loaded map differs from the current selection
        if (currentSiteId != this.siteId || (currentBuilding?.mapBuildingId ?: 0) != this.buildingId || (currentFloor?.mapFloorId ?: 0) != this.floorId) {

            val site = placesRepository.getSite(this.siteId)

            // Overwrites currentBuilding, which from here holds the building for the loaded ids,
            // or null.
            currentBuilding = placesRepository.getBuilding(this.siteId, this.buildingId)

            // The floor is found by the building's database id plus the map floor id.
            val floor: Floor? = if (currentBuilding == null) null else placesRepository.placeDao
                .getFloorByMapFloorId(currentBuilding.id, this.floorId)

            // If the building is found but the floor is not, nothing is shown. If there is no
            // building, the site is shown alone. If there is no site, nothing is shown.
            if (site != null) {
                if (currentBuilding != null) {
                    if (floor != null) {
                        viewModel.showVisibleMap(site, currentBuilding, floor)
                    }
                } else {
                    viewModel.showVisibleMap(site, null, null)
                }
            }
            // Tracked whenever the ids differed, even if no map was shown.
            AnalyticsManager.trackEvent(
                "IndoorMapLoad",
                mapOf(
                    "mapSiteId" to this.siteId,
                    "mapBuildingId" to this.buildingId,
                    "mapFloorId" to this.floorId
                )
            )
        }

        viewModel.updateParkingMarker()
    }
}
