/*
 * Holds the external-navigation dialog's state: modalState drives the Compose modal, and modalFlow
 * exposes a nullable list of route nodes for the dialog to collect. On creation it launches
 * ReturnToDestinationForExternalNavigationCheck in viewModelScope with the parking repository,
 * itself and the saved-state handle, so the check runs once per instance. Closing the modal
 * reports an analytics event flagged as starting external navigation.
 */
package com.prinelio.core.ui.nav

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.prinelio.core.data.repository.RoutingRepository

@HiltViewModel
class ParkingArrivalExternalNavViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    parkingRepository: ParkingRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: Lazy<RoutingRepository>
) : BaseViewModel() {

    data class ModalState(val imageUrl: String?, val externalDestinationName: String)

    var action: String? = null

    val modalState = mutableStateOf<ModalState?>(null)
    /**
     * It is public and mutable so that code holding this view model can post route nodes, while
     * the dialog only sees the read-only modalFlow.
     */
    val mutableModalFlow = MutableStateFlow<List<RouteNode>?>(null)
    val modalFlow = mutableModalFlow.asStateFlow()

    init {
        viewModelScope.launch(
            block = ReturnToDestinationForExternalNavigationCheck(
                parkingRepository,
                this,
                savedStateHandle,
                null
            )
        )
    }

    var poi: Poi? = null
    override fun trackReturn() {
        AnalyticsManager.trackModalClosed(
            "ReturnToParkingSpotModal",
            mutableMapOf<String, Any>("startingExternalNav" to true).apply {
                // The action key is added only when action is non-null, so a close without a
                // recorded choice sends just the startingExternalNav flag.
                action?.let { this["action"] = it }
            })
    }
}
