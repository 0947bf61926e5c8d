/*
 * Holds the booking screen state for one place and location, taking its arguments from the
 * navigation route in saved state. On creation a coroutine looks up the place and fills
 * selectedPlace with its name, location info, distance and open status. Compose observes
 * selectedPlace and pageState. Appointment lists are exposed as a read-only StateFlow over a
 * writable one. pageState starts as Loading and can later hold Error or one of two appointment
 * layouts: grouped by date and then provider, or by date alone.
 */
package com.prinelio.core.ui.care.booking

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.PlacesRepository
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.model.remote.api.care.CareAvailabilitySlot
import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.ui.care.BaseCareViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model for handling online booking for a location
 */
@HiltViewModel
class PriviBexViewModel @Inject constructor(
    state: SavedStateHandle,
    internal val careRepository: dagger.Lazy<CareRepository>,
    internal val placesRepository: dagger.Lazy<PlacesRepository>,
    internal val placeSearchOrchestrator: dagger.Lazy<PlaceSearchOrchestrator>,
) : BaseCareViewModel() {

    internal var lastSyncTime: Long = 0

    /**
     * Decodes the Care.Booking navigation arguments from the saved state; the init block reads
     * placeId from this route.
     */
    internal val bookingRoute = state.toRoute<NavHostRoute.Care.Booking>()
    internal val locationId = bookingRoute.locationId
    /**
     * Stays null until the init coroutine finishes, and stays null for good if the repository has
     * no place for placeId.
     */
    var selectedPlace by mutableStateOf<PlaceData?>(null)
        private set
    var pageState by mutableStateOf<PageState>(PageState.Loading)
        internal set

    /**
     * Null means no appointment list has been set yet, which is different from an empty list.
     */
    internal val mutableAppointments = MutableStateFlow<List<AppointmentProvider>?>(null)
    val appointments = mutableAppointments.asStateFlow()

    init {
        viewModelScope.launch {
            val placesRepository = placesRepository.get()
            val place = placesRepository.getPlace(bookingRoute.placeId) ?: return@launch
            // Distance is set only when the lookup returns distanceFeet, so a result with a null
            // distanceFeet leaves distance null. Open status is computed against the device's
            // current time.
            selectedPlace = PlaceData(
                placeName = place.name,
                locationInfo = placesRepository.getPlaceLocationInfo(place),
                distance = placeSearchOrchestrator.get().startDistanceLookup(place).let { d -> d.distanceFeet?.let { PlaceTravel.Distance(d.travelIcon, it) } },
                openStatus = placesRepository.getOpenStatus(place, timestamp = java.util.Calendar.getInstance()),
            )
        }
    }

    data class PlaceData(
        val placeName: String,
        val locationInfo: PlaceLocationInfo?,
        val distance: PlaceTravel.Distance?,
        val openStatus: OpenStatus?,
    )

    data class AppointmentProvider(
        val provider: CareProvider,
        val timeSlots: List<AppointmentTime>,
    )
    
    data class AppointmentTime(
        val startDateTime: ZonedDateTime,
        val bookingUrl: String,
    ) {
        /**
         * Copies only the start time and booking URL from an availability slot.
         */
        constructor(slot: CareAvailabilitySlot) : this(slot.startDateTime, slot.bookingUrl)
    }

    sealed class PageState {

        data object Loading : PageState()

        data object Error : PageState()

        /**
         * Each date maps to its providers, and each provider carries its own time slots.
         * selectedProvider and selectedTime may be null when nothing is chosen.
         */
        data class AppointmentDateProviderTimes(
            val appointmentTimes: Map<LocalDate, List<AppointmentProvider>>,
            val selectedDate: LocalDate,
            val selectedProvider: CareProvider?,
            val selectedTime: AppointmentTime?,
        ) : PageState()

        /**
         * Same as above without providers: each date maps straight to its times.
         */
        data class AppointmentDateTimes(
            val appointmentTimes: Map<LocalDate, List<AppointmentTime>>,
            val selectedDate: LocalDate,
            val selectedTime: AppointmentTime?,
        ) : PageState()
    }
}
