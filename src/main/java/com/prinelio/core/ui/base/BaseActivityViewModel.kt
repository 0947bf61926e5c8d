/*
 * Hilt view model that exposes the nav-trigger repository's state and two nullable event
 * StateFlows about parking. The location, parking, places and reminders repositories are Lazy, so
 * get() creates them only when isOnMappedSite or checkLevelParking runs. checkLevelParking
 * compares the saved parking's site with the given site, then publishes either a LevelParkingEvent
 * or a LevelParking nav trigger on the inherited liveData.
 */
package com.prinelio.core.ui.base

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RemindersRepository
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BaseActivityViewModel @Inject constructor(
    val locationRepository: Lazy<LocationRepository>,
    val navTriggerRepository: NavTriggerRepository,
    val parkingRepository: Lazy<ParkingRepository>,
    val placesRepository: Lazy<PlacesRepository>,
    val remindersRepository: Lazy<RemindersRepository>
) : BaseViewModel() {

    val navTriggerEvents = navTriggerRepository.state

    data class ParkingUnavailableEvent(val onsite: Boolean)

    private val _parkingUnavailableState = MutableStateFlow<ParkingUnavailableEvent?>(null)
    val parkingUnavailable = _parkingUnavailableState.asStateFlow()
    /**
     * Returns the mutable flow itself, so code outside this class can set or reset the event.
     */
    val parkingUnavailableState get() = _parkingUnavailableState

    /** Whether the current location is on one of the mapped sites. */
    val isOnMappedSite: Boolean get() = with(LocationRepository) { locationRepository.get().isOnMappedSite() }

    data class LevelParkingEvent(@JvmField val site: Site, @JvmField val parkingPoi: Poi)

    private val _levelParkingState = MutableStateFlow<LevelParkingEvent?>(null)
    val levelParking = _levelParkingState.asStateFlow()
    /**
     * The same mutable flow, exposed as a Java field so outside code can write it.
     */
    @JvmField val levelParkingState = _levelParkingState

    /**
     * Emits a [LevelParkingEvent] when the saved parking belongs to [site] and its POI is known,
     * otherwise falls back to the level-parking nav trigger.
     */
    suspend fun checkLevelParking(site: Site) {
        val parkingInfo = parkingRepository.get().getSavedParking()
        val parkingSiteId = parkingInfo?.siteId
        val mapSiteId = site.mapSiteId
        // mapSiteId must be non-null; otherwise a site with no mapSiteId and parking with no
        // siteId would match as null == null.
        if (parkingInfo != null && mapSiteId != null && parkingSiteId == mapSiteId) {
            val poi = placesRepository.get().getPoi(parkingInfo.poiLocation)
            if (poi != null) {
                // A StateFlow skips a value equal to its current one, so the same site and POI a
                // second time does not re-emit.
                _levelParkingState.value = LevelParkingEvent(site, poi)
                return
            }
        }
        // Reached when there is no saved parking, the parking is on another site, or the POI is
        // unknown.
        liveData.value = LegacyNavTrigger.LevelParking()
    }
}
