/*
 * Saves the user's parking spot by finding the parking POI nearest the given point on the
 * location's site, building and floor. It then reports the outcome through the view model's
 * parkingMessage. When a POI with a map location is found, it is stored together with the exact
 * point and logged to analytics. Otherwise an InvalidParking message carries the name of the
 * floor's place or of the site.
 */
package com.prinelio.core.ui.parking.spot

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.flow.update

/**
 * Action to save a parking spot given the current map [location] and [point].
 */
class SaveParkingSpotAction(
    private val location: IndoorMapLocation,
    private val viewModel: SpotParkingViewModel,
    private val point: Point
) {
    suspend fun suspendImpl() {
        GZLog.External.info.log("Save parking spot: s=" + location.mapSiteId + ", b=" + location.mapBuildingId + ", f=" + location.mapFloorId + " point=" + point, null)
        val poi = viewModel.routingRepository.findParkingPoi(location.mapSiteId, location.mapBuildingId, location.mapFloorId, point, true)
        // A missing POI and a POI without a map location both lead to the invalid-parking branch.
        val mapLocation = poi?.mapLocation
        if (mapLocation != null) {
            GZLog.External.info.log("Found nearest parking POI", null)
            // Pairs the POI's map location with the user's own point, so the saved x and y are the
            // user's coordinates and not the POI's.
            val savedMapPoint = IndoorMapPoint(mapLocation, point)
            val parking = viewModel.parkingRepository.saveParking(mapLocation, savedMapPoint)
            GZLog.External.info.log("Setting selected parking POI from saved spot: s=" + parking.siteId + " b=" + parking.buildingId + ", f=" + parking.floorId, null)
            AnalyticsManager.logEvent("SaveParkingSpot", mapOf("site" to savedMapPoint.mapSiteId, "building" to savedMapPoint.mapBuildingId, "floor" to savedMapPoint.mapFloorId, "x" to savedMapPoint.x, "y" to savedMapPoint.y, "type" to "spot"))
            // Shows ContinueNav while navigation is active and ParkingSaved otherwise.
            viewModel.parkingMessage.value = if (viewModel.hasActiveNavigation()) SpotParkingViewModel.ParkingMessage.ContinueNav else SpotParkingViewModel.ParkingMessage.ParkingSaved
        } else {
            GZLog.External.info.log("No nearby parking POI found", null)
            val buildingId = location.mapBuildingId
            val floorId = location.mapFloorId
            // Ids of zero or below mean no floor. For example, building 12 with floor 0 makes
            // hasFloor false, so the name is looked up from the site.
            val hasFloor = buildingId > 0 && floorId > 0
            val place: Place? = if (hasFloor) viewModel.placesRepository.getPlaceByLocation(location) else viewModel.placesRepository.getSite(location.mapSiteId)
            viewModel.parkingMessage.update {
                // If no place is found, the message carries an empty name.
                SpotParkingViewModel.ParkingMessage.InvalidParking(hasFloor, place?.name ?: "")
            }
        }
    }
}
