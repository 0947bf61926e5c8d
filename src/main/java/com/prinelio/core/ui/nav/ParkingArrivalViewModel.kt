/*
 * Backs the return-to-parking-spot modal for the case where no external navigation starts.
 * Creating it logs the modal as shown, sets the welcome repository's parkingPrompted flag and
 * launches ParkingImageLoader in viewModelScope. Each button handler records an action string
 * before posting a Back trigger on liveData, so trackReturn can report which choice closed the
 * modal.
 */
package com.prinelio.core.ui.nav

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.nav.ui.ParkingImageLoader
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ParkingArrivalViewModel @Inject constructor(
    val parkingRepository: ParkingRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: RoutingRepository,
    welcomeRepository: WelcomeRepository
) : BaseViewModel() {

    var action: String? = null

    /**
     * Nothing in this class assigns it, and it starts as null.
     */
    val modalState = mutableStateOf<Any?>(null)

    init {
        AnalyticsManager.trackModal(
            "ReturnToParkingSpotModal",
            AnalyticsManager.withCommonProperties(
                mapOf(
                    "startingExternalNav" to false
                )
            )
        )

        // This is set at creation, before any choice, so the prompt counts as shown even if the
        // modal closes without either button being pressed.
        welcomeRepository.parkingPrompted = true

        viewModelScope.launch { ParkingImageLoader(this@ParkingArrivalViewModel).load() }
    }

    override fun trackReturn() {
        AnalyticsManager.trackModalClosed(
            "ReturnToParkingSpotModal", mutableMapOf<String, Any>(
                "startingExternalNav" to false
            ).apply {
                action?.let { this["action"] = it }
            })
    }

    /** "Finish": the user is back at the car, so the saved parking is cleared and the modal closes. */
    fun finishParking() {
        action = "finish parking"
        // Back is posted only after clearParking returns inside the coroutine, so the modal stays
        // open until the parking is cleared. If clearParking throws, no Back is posted.
        viewModelScope.launch {
            parkingRepository.clearParking("parking arrival")
            liveData.postValue(com.prinelio.core.ui.base.LegacyNavTrigger.Back())
        }
    }

    /** "Keep": the parking stays saved and the modal closes. */
    fun extendParking() {
        action = "keep parking"
        // Unlike finishParking, nothing is awaited here, so Back is posted at once.
        liveData.postValue(com.prinelio.core.ui.base.LegacyNavTrigger.Back())
    }
}
