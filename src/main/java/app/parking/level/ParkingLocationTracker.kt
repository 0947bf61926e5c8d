/*
 * Matches one location fix against the presenter's current levels and moves the highlighted level
 * to match. With a valid indoor fix it asks routing for the nearest parking location, resolves
 * that location's POI and finds the POI's index among the current levels. A match moves the
 * selection there, and no match clears any previous selection. The resolved POI, or null, is
 * passed to showPoi at the end in every case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import com.prinelio.ips.GZMLocation

class ParkingLocationTracker(
    private val location: GZMLocation,
    private val parkingPresenter: LevelParkingPresenter
) {
    suspend fun track() {
        var placeIndexRef: Int? = null
        var placeRef: Poi? = null

        if (location.validIPS) {
            // Check if we are at the Map Location
            parkingPresenter.routingRepository.findNearestParkingLocation(location, true)?.let { indoorLocation ->
                parkingPresenter.placesRepository.getPoi(indoorLocation)?.let { place ->
                    placeRef = place
                    // There is no early exit, so if several entries equal the POI, the last
                    // matching index wins.
                    parkingPresenter.currentLevels.forEachIndexed { placeIndex, poi ->
                        if (poi == place) {
                            placeIndexRef = placeIndex
                        }
                    }
                }
            }
        }

        val placeIndex = placeIndexRef
        if (placeIndex != null) {
            GZLog.External.log("At parking location. Place index: $placeIndex", null)
            // The old level is unhighlighted before the new one is set, even when both are the
            // same index; setLevelState(true) then turns it back on.
            parkingPresenter.selectedLevel?.let { previousPlaceIndex ->
                parkingPresenter.parkingView?.setLevelState(previousPlaceIndex, false)
            }

            parkingPresenter.selectedLevel = placeIndex
            parkingPresenter.parkingView?.setLevelState(placeIndex, true)
        } else {
            // Whatever place we're at now, it's not ours
            parkingPresenter.selectedLevel?.let { previousPlaceIndex ->
                GZLog.External.log("Exiting parking location. Previous Place index: $previousPlaceIndex", null)
                parkingPresenter.selectedLevel?.let { lastPlaceIndex ->
                    parkingPresenter.parkingView?.setLevelState(lastPlaceIndex, false)
                }
                parkingPresenter.selectedLevel = null
            }
        }
        // placeRef can be set while placeIndexRef stays null, when the POI is not among the
        // current levels; that POI is still shown.
        parkingPresenter.parkingView?.showPoi(placeRef)
    }
}
