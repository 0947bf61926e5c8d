/*
 * Holds the state for an appointment screen as private-style MutableStateFlows, each paired with a
 * read-only StateFlow view. On creation it reads the saved arguments: an "npi" starts a physician
 * lookup, and a "placeId" loads a place and passes it through onPlaceSelected. onPlaceSelected
 * sets the selected place and its address text, then builds the calendar detail only when a
 * "startTime" argument is present and parses. The two loads are launched separately, so the order
 * in which they finish is not fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.appointment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.ui.callbacks.ActionInvoker

import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.DateTimeUtil
import com.prinelio.core.util.extensions.appendIfNotNull

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppointmentViewModel @Inject constructor(
    val savedState: SavedStateHandle,
    val dateTimeUtil: DateTimeUtil,
    internal val deepLinkRepository: Lazy<DeepLinkRepository>,
    internal val navTriggerRepository: Lazy<NavTriggerRepository>,
    physiciansRepository: PhysiciansRepository,
    internal val placesRepository: PlacesRepository,
) : BaseViewModel() {

    /**
     * Starts out holding only the provider name from the arguments; once the physician loads, the
     * value holds only the physician and its name is null.
     */
    data class PhysicianData(
        val name: String? = null,
        val physician: Physician? = null
    )

    /**
     * The start and end values are epoch milliseconds taken from Date.time, and dateTimeDisplay is
     * empty when formatting fails.
     */
    data class CalendarDetail(
        val dateTimeDisplay: String,
        val startMillis: Long,
        val endMillis: Long,
        val placeName: String?,
        val location: String?
    )

    val selectedPlace = MutableStateFlow<Place?>(null)
    val selectedPlaceState: StateFlow<Place?> = selectedPlace.asStateFlow()
    val addressText = MutableStateFlow<String?>(null)
    val addressTextState: StateFlow<String?> = addressText.asStateFlow()
    val physicianData = MutableStateFlow(
        PhysicianData(savedState.get<String>("providerName"))
    )
    val physicianDataState: StateFlow<PhysicianData> = physicianData.asStateFlow()
    val calendarDetail = MutableStateFlow<CalendarDetail?>(null)
    val calendarDetailState: StateFlow<CalendarDetail?> = calendarDetail.asStateFlow()

    val lazyState = lazy {
        /**
         * The invoker is created on the first read of lazyState.value rather than when the view
         * model is built.
         */
        ActionInvoker(this, 26)
    }

    /** The saved arguments, under the name ActionInvoker reads them by. */
    val savedStateHandle: SavedStateHandle get() = savedState

    init {
        savedState.get<String>("npi")?.let { npi ->
            viewModelScope.launch {
                // The loaded physician replaces the provider name taken from the arguments
                physiciansRepository.findPhysicianIdByNpi(npi)?.let { physiciansRepository.getPhysician(it) }?.let { physician ->
                    physicianData.update {
                        PhysicianData(physician = physician)
                    }
                }
            }
        }

        savedState.get<Int>("placeId")?.let { placeId ->
            viewModelScope.launch {
                // When no place is found for the id, nothing is selected and no flows change.
                placesRepository.getPlace(placeId)?.let { onPlaceSelected(it) }
            }
        }
    }

    suspend fun onPlaceSelected(place: Place) {
        // Update selected place
        selectedPlace.update { place }

        // Calculate address text
        addressText.update {
            // Begins with the place name and appends whichever of the four DEFAULT-view location
            // lines are non-null.
            buildString {
                append(place.name)
                placesRepository.getPlaceLocationInfo(place, LocationViewType.DEFAULT)?.let { placeInfo ->
                    placeInfo.line1?.let { appendIfNotNull(it) }
                    placeInfo.line2?.let { appendIfNotNull(it) }
                    placeInfo.line3?.let { appendIfNotNull(it) }
                    placeInfo.line4?.let { appendIfNotNull(it) }
                }
            }
        }

        // Build calendar detail
        val startTime = savedState.get<String>("startTime") ?: return
        // Without a startTime the method has already returned, so calendarDetail keeps its earlier
        // value; endTime is optional.
        val endTime = savedState.get<String>("endTime")

        // Get street address once
        val streetAddress = placesRepository.getStreetAddress(place)

        // For street "1 Main St" and suite "Apt 2" this gives "1 Main St, Apt 2", followed by the
        // city, state and postal text when present; an empty street skips the comma.
        val locationString = streetAddress?.let {
            buildString {
                append(it.street)
                it.suite?.let { suite ->
                    if (isNotEmpty()) append(", ")
                    append(suite)
                }
                appendIfNotNull(it.getCityStatePostal())
            }
        }

        val placeName = place.name
        // An unparseable start time leaves calendarDetail unchanged.
        DateTimeUtil.parseIso8601(startTime)?.let { startDate ->
            val dateTimeDisplay = try {
                // The quoted newline puts the weekday, month and day on one line and the time on
                // the next, in 24-hour or 12-hour form depending on the user's setting.
                val pattern =
                    if (dateTimeUtil.use24HourFormat.value) "EEEE, MMMM d'\n'HH:mm" else "EEEE, MMMM d'\n'h:mm a"
                SimpleDateFormat(pattern, Locale.getDefault()).format(startDate)
            } catch (e: Exception) {
                // A formatting failure is logged, and the calendar detail is still built with an
                // empty display string.
                GZLog.error(GZLog.External.DEFAULT, e)
                ""
            }
            val startMillis = startDate.time
            val endDate = endTime?.let { DateTimeUtil.parseIso8601(it) }
            // A missing or unparseable end time falls back to one hour after the start, that is
            // startMillis plus 3,600,000.
            val endMillis = endDate?.time ?: (startMillis + TimeUnit.HOURS.toMillis(1L))
            calendarDetail.update {
                CalendarDetail(
                    dateTimeDisplay = dateTimeDisplay,
                    startMillis = startMillis,
                    endMillis = endMillis,
                    placeName = placeName,
                    location = locationString
                )
            }
        }
    }
}
