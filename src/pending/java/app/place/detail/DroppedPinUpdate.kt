@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.data.orchestrator.getDistanceIconRes
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Fills the detail panel for a dropped pin, loading location info, distance and buttons in
 * parallel.
 */
class DroppedPinUpdate(
    private val helper: LocationDetailVMHelper,
    private val pin: DroppedPin,
    private val isDestination: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // Read once, so distance and buttons are computed from the same position snapshot.
        val location = helper.locationRepository.value.locationSource.locationStateFlow.value
        val placeInfoJob = scope.async {
            helper.placesRepository.value.getLocationInfo(
                mapSiteId = pin.mapLocation.mapSiteId,
                mapBuildingId = pin.mapLocation.mapBuildingId,
                mapFloorId = pin.mapLocation.mapFloorId,
            )
        }

        val distanceIconJob = scope.async {
            // A pin that is already the destination shows no distance, so the routing call is
            // skipped.
            if (isDestination) {
                null
            } else {
                helper.routingRepository.value.fetchTravelInfoFromPin(
                    pin = pin,
                    location = location,
                    parkingLocation = helper.parkingRepository.value.getSavedParking()?.poiLocation
                ).let {
                    // Travel info is reduced to an icon resource plus its distance.
                    getDistanceIconRes(it) to it.distance
                }.let {
                    PlaceTravel.Distance(it.first, it.second)
                }
            }
        }
        val buttonsLoadJob = scope.async {
            helper.buildPinButtons(
                pin = pin,
                isDestination = isDestination,
                location = location
            )
        }
        // update may rerun this block if the state changes meanwhile. Awaiting finished jobs again
        // returns the same values. If any job failed, await rethrows and the panel is left
        // unchanged.
        helper.mutablePanelState.update {
            val info = placeInfoJob.await()
            val distanceIcon = distanceIconJob.await()

            LocationDetailPanelData(
                data = LocationDetail.PinData(
                    entity = pin,
                    info = info,
                    distance = distanceIcon,
                    buttons = buttonsLoadJob.await(),
                    isSaved = helper.favoritesRepository.value.isPinSaved(pin),
                    placesInBuilding = null
                ),
                onToggleDestination = helper::toggleDestination,
                onToggleDetour = helper::toggleDetour,
                onClearDetours = helper::clearDetours,
                onTrigger = helper::handleTrigger,
                onStartAnchorClick = helper::handleStartAnchorClick,
                onDestinationClick = helper::handleDestinationClick,
                onVisitDestination = helper::visitDestination,
                onSearchOpen = {},
                onShare = helper::shareCurrentEntity,
            )
        }
    }
}
