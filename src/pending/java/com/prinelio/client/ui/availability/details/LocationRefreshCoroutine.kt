/*
 * Refreshes one location's availability in the background and pushes the result to the
 * availability detail screen. The coroutine object fetches fresh data from the presenter's
 * repository and copies it onto the presenter's current location. It then takes one of two paths
 * by the location type's ordinal: ordinal 1 builds a list of providers with slots on the selected
 * day, and ordinals 2 and 3 build a flat, time-sorted appointment list. Parsing and filtering run
 * on the calling dispatcher, and only the final view calls switch to the main thread. The
 * presenter is shared state: its location, available days and selected date are read and written
 * here.
 */
package com.prinelio.client.ui.availability.details

import app.core.base.ui.details.view.AvailabilityDetailView
import com.prinelio.client.data.model.api.availability.Location
import com.prinelio.client.data.model.api.availability.LocationAppointment
import com.prinelio.client.data.model.api.availability.LocationTypeEnum
import com.prinelio.client.data.model.api.availability.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.a.a
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A suspending function object that takes a scope, so an instance can be handed straight to a
 * coroutine builder; the scope argument is never used. The constructor values fix which location
 * and date range are fetched.
 */
class LocationRefreshCoroutine(
    val presenter: AvailabilityDetailPresenter,
    val location: Location,
    val startDate: String,
    val endDate: String,
    val locationType: LocationTypeEnum
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns null when the repository yields nothing, leaving the presenter untouched; otherwise
     * returns Unit, even when the presenter has no location to update.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Fetch updated data from repository
        val outLocation =
            presenter.availabilityRepository.getLocationAvailability(location.id, startDate, endDate)
                ?: return null

        // Copy the refreshed data into the presenter's location
        presenter.location?.apply {
            // Fields are copied onto the presenter's own location object, not onto the
            // constructor's location, so any view holding that object sees the new data.
            this.providers = outLocation.providers
            this.soonestAvailability = outLocation.soonestAvailability
            this.daysWithAvailability = outLocation.daysWithAvailability
            this.soonestProvider = outLocation.soonestProvider
            this.sortedAppointmentList = outLocation.sortedAppointmentList
            this.waitTime = outLocation.waitTime

            // Build the view data depending on the location type
            when (locationType.ordinal) {
                // Provider-grouped path: each provider keeps only its future slots, and only
                // providers with a slot on the selected day are shown.
                1 -> {
                    // Providers that have availability on the selected day
                    val filteredProviderList = ArrayList<Provider>()

                    providers?.forEach { provider ->
                        val filteredAvailability = mutableListOf<LocationAppointment>()
                        provider.availability?.forEach { avail ->
                            val dateString = avail["startDateTime"] as String? ?: return@forEach
                            // Timestamps are read as UTC with a literal trailing Z; building a new
                            // formatter per slot means no formatter instance is shared.
                            val sdf =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.US
                                )
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            val availTime = sdf.parse(dateString)
                            // if the time isn't in the past, keep it
                            if ((availTime ?: return@forEach).compareTo(Date()) >= 0) {
                                // Goal: collect all times of availability
                                provider.availabilityTimes.add(availTime)
                                presenter.addAvailableDay(
                                    availTime = availTime
                                )

                                presenter.addAppointmentIfSameDay(
                                    availTime = availTime,
                                    date = presenter.selectedDate,
                                    selectionList = filteredAvailability,
                                    provider = provider
                                )
                            }
                        }
                        // Providers with no slot on the selected day are left out of the list and
                        // keep whatever filteredAvailability they already had.
                        if (filteredAvailability.isNotEmpty()) {
                            provider.filteredAvailability = filteredAvailability
                            filteredProviderList.add(provider)
                        }
                    }
                    // View updates run on the main thread; withContext suspends until the call
                    // there finishes.
                    withContext(Dispatchers.Main) {
                        presenter.showFilteredProviders(filteredProviderList)
                    }
                }
                // Flat path: slots from all providers become one appointment list for the
                // location.
                2, 3 -> {
                    // Appointments on the selected day
                    val selList = ArrayList<LocationAppointment>()
                    // Full list (all appointments associated with this location)
                    val fullList = ArrayList<LocationAppointment>()
                    val providerList = ArrayList<Date>()
                    providers?.forEach { provider ->
                        provider.availability?.forEach { avail ->
                            val dateString = avail["startDateTime"] as String? ?: return@forEach
                            val sdf =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            val availTime = sdf.parse(dateString)
                            if ((availTime ?: return@forEach).compareTo(Date()) >= 0) {
                                // Goal: collect all times of availability
                                presenter.addAvailableDay(
                                    availTime = availTime
                                )
                                // Deduplicates by start time across providers: if two providers
                                // both offer 09:00, the first provider iterated owns the single
                                // 09:00 appointment. Despite its name, providerList holds times.
                                if (!providerList.contains(availTime)) {
                                    providerList.add(availTime)

                                    // create an appointment with this data
                                    val locAppt = LocationAppointment(
                                        startTime = availTime,
                                        providerId = provider.id,
                                        isAllDayEvent = false,
                                        locationId = id
                                    )
                                    // Inside apply, locationId comes from the presenter's
                                    // location, not from the constructor's location.
                                    fullList.add(locAppt)

                                    // check whether it falls on the selected date
                                    val availCalInstance: Calendar = Calendar.getInstance()
                                    // The day match compares day-of-year and year, so the same day
                                    // in different years never matches. The slot's calendar uses
                                    // the device's default zone, so a slot at 23:30 UTC counts as
                                    // the next day in a zone two hours ahead.
                                    availCalInstance.time = availTime
                                    val apptCalInstance = presenter.selectedDate

                                    // Do selected date and provider's available time match?
                                    if (apptCalInstance[Calendar.DAY_OF_YEAR] ==
                                        availCalInstance[Calendar.DAY_OF_YEAR] &&
                                        apptCalInstance[Calendar.YEAR] == availCalInstance.get(Calendar.YEAR)
                                    ) {
                                        selList.add(locAppt)
                                    }
                                }
                            }
                        }
                    }
                    // sort lists, set for view
                    fullList.sortBy { it.startTime.time }
                    // Sorted by epoch milliseconds, earliest first; after deduplication no two
                    // entries share a time. The full list is stored on the location before the
                    // main-thread switch.
                    sortedAppointmentList = fullList
                    selList.sortBy { it.startTime.time }
                    // A null view skips both calls; the selected-day list is shown before the full
                    // refresh.
                    withContext(Dispatchers.Main) {
                        // List for the selected day
                        (presenter.view as AvailabilityDetailView?)?.showAppointments(
                            appointmentList = selList
                        )
                        (presenter.view as AvailabilityDetailView?)?.refreshAppointments()
                    }
                }
                else -> {
                    // Ordinal 0 and any other value reach here; the fields copied above stay
                    // updated, but no view call is made.
                    a.d_4.c("Incorrect location type. No-op")
                }
            }
        }
        return Unit
    }
}
