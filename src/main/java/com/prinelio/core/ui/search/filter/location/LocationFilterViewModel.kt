/*
 * Keeps the location filter screen's draft choice and writes accepted choices into the shared
 * provider filter held by PhysiciansRepository. locationState is the draft, seeded once from the
 * repository. Screen actions change the draft, and nearUser, applyFilter and cancelFilter push it
 * through applyLocationFilter, which validates, skips unchanged values, optionally reports
 * analytics and then updates the repository flow. Distance bypasses the draft: applyMiles writes
 * it straight to the repository, and milesFlow reads it back. checkingFlow is a separate flag that
 * updatePermissionStatus raises and checkingHandled clears.
 */
package com.prinelio.core.ui.search.filter.location

import android.content.Context
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel
class LocationFilterViewModel @Inject constructor(
    private val navTriggerRepository: Lazy<NavTriggerRepository>,
    private val physiciansRepository: PhysiciansRepository
) : BaseViewModel() {
    /**
     * Draft selection for the screen; a null draft means no location is chosen.
     */
    sealed class LocationFilterState {
        data object NearUser : LocationFilterState()
        data class NearPostalCode(
            val enteredText: String,
            val errorVisible: Boolean,
        ) : LocationFilterState()
    }

    /**
     * Read only once, at construction, so later repository changes are not copied into the draft.
     * A stored postal code starts with its error hidden, and a null or any other LocationFilter
     * maps to null.
     */
    internal val locationState: MutableStateFlow<LocationFilterState?> = run {
        val location = physiciansRepository.providerFilterStateFlow.value.location
        MutableStateFlow(
            when (location) {
                is LocationFilter.NearUser -> LocationFilterState.NearUser
                is LocationFilter.NearPostalCode -> LocationFilterState.NearPostalCode(
                    enteredText = location.postalCode,
                    errorVisible = false
                )
                else -> null
            }
        )
    }
    val locationStateFlow = locationState.asStateFlow()

    /**
     * Derived from the shared filter, so it follows every change applyMiles writes there.
     */
    val milesFlow = physiciansRepository.providerFilterStateFlow.map { it.distanceMiles }.toStateFlow()

    private val checking = MutableStateFlow(false)
    val checkingFlow = checking.asStateFlow()

    // Analytics fires only when the caller asks for it.
    // Pattern: oldValue == newValue → no-op (no analytics). oldValue != newValue → trackFilterOptionSelected.
    fun applyLocationFilter(newLocation: LocationFilter?, trackAnalytics: Boolean) {
        // Postal codes must be exactly five digits
        if (newLocation is LocationFilter.NearPostalCode && !Regex("^[0-9]{5}$").matches(newLocation.postalCode)) return
        // The equality check means that applying the same location again neither reports analytics
        // nor updates the repository.
        val old = physiciansRepository.providerFilterStateFlow.value.location
        if (newLocation == old) return
        if (trackAnalytics) AnalyticsManager.trackFilterOptionSelected("zip code", newLocation ?: "none", old ?: "none")
        // copy replaces only the location and leaves the other filter fields as they were.
        physiciansRepository.mutableProviderFilterStateFlow.update { it.copy(location = newLocation) }
    }

    fun applyMiles(newMiles: Int?, trackAnalytics: Boolean) {
        val old = physiciansRepository.providerFilterStateFlow.value.distanceMiles
        // Passing null clears the distance, and a value equal to the current one returns before
        // analytics.
        if (newMiles == old) return
        if (trackAnalytics) AnalyticsManager.trackFilterOptionSelected("miles", newMiles ?: "none", old ?: "none")
        physiciansRepository.mutableProviderFilterStateFlow.update { it.copy(distanceMiles = newMiles) }
    }

    /**
     * Only a postal draft changes; a NearUser or null draft is returned unchanged.
     */
    fun setPostalErrorVisible(visible: Boolean) {
        locationState.update { prev ->
            (prev as? LocationFilterState.NearPostalCode)?.copy(errorVisible = visible) ?: prev
        }
    }

    // Members LocationFilterScreen calls, built on the state and apply functions above.
    fun nearUser() {
        // The draft changes first, so the button highlight switches, and the filter is applied at
        // once without waiting for applyFilter.
        locationState.value = LocationFilterState.NearUser
        applyLocationFilter(LocationFilter.NearUser, true)
    }
    fun usePostalCode() {
        // Re-selecting the postal option keeps text already typed; the repository is not touched
        // here.
        if (locationState.value !is LocationFilterState.NearPostalCode) locationState.value = LocationFilterState.NearPostalCode("", false)
    }
    /**
     * Each edit rebuilds the draft with the error hidden, so the message disappears as soon as the
     * user types.
     */
    fun postalCodeInput(text: String) { locationState.value = LocationFilterState.NearPostalCode(text, false) }
    fun postalCodeInput(miles: Int?) = applyMiles(miles, true)
    /**
     * For example, a draft of "1234" shows the error and leaves the repository as it was, while
     * "12345" is applied as NearPostalCode("12345").
     */
    fun applyFilter() {
        when (val state = locationState.value) {
            is LocationFilterState.NearUser -> applyLocationFilter(LocationFilter.NearUser, true)
            is LocationFilterState.NearPostalCode ->
                if (Regex("^[0-9]{5}$").matches(state.enteredText)) applyLocationFilter(LocationFilter.NearPostalCode(state.enteredText), true)
                else setPostalErrorVisible(true)
            // A null draft clears the location in the repository.
            null -> applyLocationFilter(null, true)
        }
    }
    /**
     * The location and the distance are cleared one after the other, and each is reported only if
     * it actually changed.
     */
    fun cancelFilter() {
        locationState.value = null
        applyLocationFilter(null, true)
        applyMiles(null, true)
    }
    fun close(context: Context) = applyFilter()
    fun updatePermissionStatus() { checking.value = true }
    fun checkingHandled() { checking.value = false }
}
