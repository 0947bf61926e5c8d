/*
 * Backs a physician detail screen: it decodes the detail route from saved state, starts
 * ProviderDetailLoader once on creation, and exposes the loaded detail and a selected practice
 * location as read-only flows. The loader works through this view model's repositories, and
 * trackActionClick reads the same detail value, so a click made before loading ends sends no
 * event. computeDistanceForLocation turns the current fix and one location into a routing
 * distance.
 */
package com.prinelio.core.ui.providers.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMPoiDistance
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProviderDetailViewModel @Inject constructor(
    @ApplicationContext context: Context,
    state: SavedStateHandle,
    val deepLinkRepository: Lazy<DeepLinkRepository>,
    val favoritesRepository: Lazy<FavoritesRepository>,
    val locationRepository: Lazy<LocationRepository>,
    val navTriggerRepository: Lazy<NavTriggerRepository>,
    val parkingRepository: Lazy<ParkingRepository>,
    val physiciansRepository: Lazy<PhysiciansRepository>,
    val placesRepository: Lazy<PlacesRepository>,
    val routingRepository: Lazy<RoutingRepository>
) : BaseViewModel() {

    /**
     * Decoded once at construction from the arguments that navigation stored in the saved state.
     */
    val route = state.toRoute<NavHostRoute.Providers.Detail>()

    val _state = MutableStateFlow<ProviderDetail?>(null)
    val state = _state.asStateFlow()

    /**
     * Starts null, meaning no practice location is chosen yet.
     */
    val _selectedLocation = MutableStateFlow<PracticeLocation?>(null)
    val selectedLocation = _selectedLocation.asStateFlow()

    init {
        viewModelScope.launch {
            // The loader reads the repositories and the route through this view model and
            // publishes the detail to the state; an unknown physician gives null, so no earlier
            // detail is kept.
            val loader = ProviderDetailLoader(
                this@ProviderDetailViewModel,
                context
            )
            // The favorites refresh runs first inside load, so the saved flag of the detail is
            // current.
            loader.load()
        }
    }

    /**
     * Returns the routing repository's distance from the current fix to the location's destination
     * coordinates, or null when the fix has no positive timestamp; destPoi is passed through as
     * given, null included.
     */
    internal suspend fun computeDistanceForLocation(
        location: PracticeLocation,
        currentLoc: GZMLocation,
        destPoi: IndoorMapLocation?
    ): Double? {
        // Skip if we don't have a valid location
        if (currentLoc.coreTimeStamp <= 0L) return null

        // Lazy.get builds the repository on first use and hands back the same instance afterwards.
        val repository = routingRepository.get()
        val latitude = location.destinationCoordinates.latitude
        val longitude = location.destinationCoordinates.longitude
        val poiDistance: GZMPoiDistance = repository.fetchTravelInfo(latitude, longitude, currentLoc, destPoi)

        return poiDistance.distance
    }

    fun trackActionClick(action: ActionLink, isPromoted: Boolean, copy: Boolean) {
        // Sends nothing while the detail is still null, because itemId comes from the loaded
        // physician.
        _state.value?.let { detail ->
            val params = mutableMapOf(
                "actionUrl" to action.url,
                "label" to action.label,
                "itemId" to detail.physician.id,
                "itemType" to "physician",
                "promoted" to isPromoted,
                "copied" to copy
            )
            // The type is added only when the action has one, so the event never holds a null type
            // entry.
            action.type?.let { params["type"] = it }
            // The booleans go in as plain values, so promoted and copied are always present, true
            // or false.
            AnalyticsManager.trackEvent("ActionButtonClick", params)
        }
    }

    /**
     * Screen snapshot: actions arrive already split into promoted and unpromoted lists, and each
     * location carries extended data such as distanceFeet.
     */
    data class ProviderDetail(
        val physician: Physician,
        val isSaved: Boolean,
        val spokenLanguages: List<String>,
        val promotedActions: List<ActionLink>,
        val unpromotedActions: List<ActionLink>,
        val locations: List<ExtendedPracticeLocation>,
        val media: List<Media>
    )
}
