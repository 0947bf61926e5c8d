/*
 * Chooses the site to show, then places the saved parking spot on its level cards or falls back to
 * the live location. The requested site id is tried first and the repository's current site
 * second; with neither, nothing is shown. A saved location on the same site selects its building
 * and level and returns early. Otherwise a valid indoor fix refreshes the level at once, and
 * without one the view shows loading while a launched task runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import kotlinx.coroutines.launch

class ParkingSiteLoader(
    private val mapSiteId: Int?,
    private val parkingPresenter: LevelParkingPresenter
) {
    suspend fun load() {
        val places = parkingPresenter.placesRepository
        // Requested site
        mapSiteId?.let { siteId ->
            parkingPresenter.selectedSite = places.getSite(siteId)
        }
        // Current site
        if (parkingPresenter.selectedSite == null) {
            parkingPresenter.selectedSite = parkingPresenter.locationRepository.getCurrentSite()
        }
        parkingPresenter.selectedSite?.let { mapSite ->
            parkingPresenter.parkingView?.showSite(mapSite)
            // The cast expects a LinkedHashMap, whose insertion order decides which building is
            // searched first below.
            parkingPresenter.buildingLevels =
                places.getParkingPoisByBuilding(mapSite) as LinkedHashMap<Building, List<Poi>>

            val parking = parkingPresenter.parkingRepository.getSavedParking()
            parking?.poiLocation?.also { savedLocation ->
                if (mapSite.mapSiteId == savedLocation.mapSiteId) {
                    parkingPresenter.parkingLocation = savedLocation
                    // The first building whose levels hold a POI at the saved location wins; the
                    // return below leaves load() from inside the inline forEach and skips the
                    // fallback.
                    parkingPresenter.buildingLevels.forEach { (building, levels) ->
                        levels.withIndex().find { savedLocation == it.value.mapLocation }?.let { levelInfo ->
                            // We've got building and place
                            parkingPresenter.currentLevels = levels
                            val levelIndex = levelInfo.index
                            parkingPresenter.parkingView?.showLevelCards(building.displayName, parkingPresenter.currentLevels, levelIndex, parkingPresenter.parkingLocation)
                            parkingPresenter.updateLevelControls()
                            parkingPresenter.updateSelectedLevel(levelIndex)

                            // A building picker is shown only when the site has more than one
                            // building.
                            if (parkingPresenter.buildingLevels.size > 1) {
                                parkingPresenter.parkingView?.showBuildingLevel(building, levelIndex, parkingPresenter.parkingLocation)
                            } else {
                                parkingPresenter.parkingView?.hideBuildingPicker()
                            }
                            return
                        }
                    }
                }
            }
            // If we got here we have no building, use current location if possible
            if (parkingPresenter.locationRepository.locationStateFlow.value.validIPS) {
                parkingPresenter.refreshParkingLevel()
            } else {
                // No valid indoor location yet
                parkingPresenter.parkingView?.setLoading(true)
                // The task runs in the presenter's uiScope and its job is stored as job2, so
                // load() returns without waiting for it.
                parkingPresenter.job2 = parkingPresenter.uiScope.launch {
                    AppRestartTask(parkingPresenter).run()
                }
            }
        }
    }
}
