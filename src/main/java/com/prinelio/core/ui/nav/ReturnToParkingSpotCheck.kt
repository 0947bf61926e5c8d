/*
 * Clears the stored parking, then either shows a return-to-parking-spot modal or refreshes route
 * detail data and posts a back navigation. The modal needs both a Poi for the saved "parkingPoiId"
 * and an External active route node.
 */
package com.prinelio.core.ui.nav

import androidx.lifecycle.SavedStateHandle

import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.util.AnalyticsManager

internal suspend fun returnToParkingSpotCheck(
    parkingRepository: ParkingRepository,
    viewModel: ParkingArrivalExternalNavViewModel,
    savedStateHandle: SavedStateHandle
) {
    // Runs before any lookup, so parking is cleared on both paths.
    parkingRepository.clearParking("external nav")
    // Only the first External node among the active nodes is used, and its name fills the modal.
    val arrivalNode = viewModel.routingRepository.get().getActiveRouteNodes()
        .filterIsInstance<RouteNode.External>()
        .firstOrNull()
    val poiId: Int? = savedStateHandle.get<Int>("parkingPoiId")
    with(viewModel) {
        // A missing "parkingPoiId" entry leaves poi null and takes the back path.
        poi = if (poiId == null) null else placesRepository.getPoi(poiId)
        if (poi != null && arrivalNode != null) {
            AnalyticsManager.trackModal("ReturnToParkingSpotModal", mapOf("startingExternalNav" to true))
            ParkingArrivalExternalNavViewModel.ModalState(poi?.imageUrl, arrivalNode.name).let {
                modalState.value = it
            }
        } else {
            viewModel.routingRepository.get().updateRouteDetailData()
            liveData.postValue(LegacyNavTrigger.Back())
        }
    }
}
