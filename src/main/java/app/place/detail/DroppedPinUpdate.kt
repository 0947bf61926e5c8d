/*
 * Builds the detail panel for a dropped map pin. Three concurrent loads run in the caller's scope:
 * the formatted place location, the travel distance, and the pin's action buttons. All three
 * finish before one PinData entry is written into the helper's mutable panel state. The current
 * location is read once and shared by the distance and button loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.data.orchestrator.getDistanceIconRes
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class DroppedPinUpdate(
    private val helper: LocationDetailVMHelper,
    private val pin: DroppedPin,
    private val isDestination: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // The location is read as a single snapshot, so the distance origin and the button builder
        // see the same position.
        val location = helper.locationRepository.get().locationStateFlow.value
        val placeInfoJob = scope.async {
            PlaceLocationInfo(helper.placesRepository.get().getFormattedPlaceLocation(
                siteId = pin.mapSiteId,
                buildingId = pin.mapBuildingId,
                floorId = pin.mapFloorId,
            ))
        }

        val distanceIconJob = scope.async {
            // A pin that is already the destination gets no distance, so the panel's distance is
            // null.
            if (isDestination) {
                null
            } else {
                helper.routing.fetchTravelInfoFromPin(
                    droppedPin = pin,
                    origin = location,
                    destinationMapLocation = helper.parking.getSavedParking()?.poiLocation
                ).let {
                    // The icon resource comes from the whole travel info and is paired with that
                    // info's distance.
                    getDistanceIconRes(it) to it.distance
                }.let {
                    PlaceTravel.Distance(it.first, it.second)
                }
            }
        }
        val buttonsLoadJob = scope.async {
            helper.buildPinButtons(
                pin = pin,
                isFavorite = helper.favoritesRepository.get().isPinSaved(pin),
                currentLocation = location
            )
        }
        // The awaits sit inside the update block, so the panel changes only after all three loads
        // finish. A failure in any load is rethrown here, and the state is left unchanged.
        helper.mutablePanelState.update {
            val info = placeInfoJob.await()
            val distanceIcon = distanceIconJob.await()

            detailPanelData(
                helper, LocationDetail.PinData(
                    pin = pin,
                    locationInfo = info,
                    distance = distanceIcon,
                    buttons = buttonsLoadJob.await(),
                    saved = helper.favoritesRepository.get().isPinSaved(pin),
                    namePinPromptResId = null
                ),
            )
        }
    }
}
