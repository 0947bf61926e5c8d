/*
 * Loads the data behind the welcome modal and carries out the dialog's button actions. At
 * construction it reads a parking POI id or a map site id, loads that place in a coroutine and
 * publishes a WelcomeModalState. A separate coroutine resolves the active route's destination
 * name. Handlers record an analytics action and may post a trigger on the base liveData, which the
 * dialog reaches through navTrigger.
 */
package com.prinelio.core.ui.welcome

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    state: SavedStateHandle,
    val locationRepository: LocationRepository,
    val parkingRepository: ParkingRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: RoutingRepository,
    val welcomeRepository: WelcomeRepository,
) : BaseViewModel() {

    /**
     * The two parking flags select the dialog's option mode; destinationName is copied when the
     * state is built.
     */
    data class WelcomeModalState(
        val placeName: String,
        val imageUrl: String?,
        val saveParkingAllowed: Boolean,
        val parkingAlreadySaved: Boolean,
        val destinationName: String?,
    )

    /**
     * selectedPoi being non-null switches analytics to the parking-area event; onSaveParking uses
     * selectedSite to choose a parking screen.
     */
    var selectedSite: Site? = null
    var selectedPoi: Poi? = null

    /**
     * Set after resolving the active route's destination.
     * Non-null only when the destination is on the current site.
     */
    var destinationName: String? = null

    /**
     * Action reported with the modal analytics.
     */
    var analyticsAction: String? = null

    /**
     * Stays null until a place loads and is assigned at most once.
     */
    val modalState = mutableStateOf<WelcomeModalState?>(null)

    init {
        // A parking POI id takes precedence; mapSiteId is read only when it is absent.
        val parkingPoiId = state.get<Int?>("parkingPoiId")
        if (parkingPoiId != null) {
            viewModelScope.launch {
                val poi = placesRepository.getPoi(parkingPoiId) ?: return@launch
                selectedPoi = poi
                selectedSite = placesRepository.getSiteForPlace(poi.id)
                // A parking POI always allows saving and never reports saved parking, so the
                // dialog shows SAVE_PARKING.
                modalState.value = WelcomeModalState(
                    placeName = poi.getDisplayName().orEmpty(),
                    imageUrl = null,
                    saveParkingAllowed = true,
                    parkingAlreadySaved = false,
                    destinationName = destinationName,
                )
            }
        } else {
            val siteId = state.get<Int?>("mapSiteId")?.toInt()
            if (siteId != null) {
                // Read before launching, so it reflects saved parking at construction time.
                val alreadySaved = parkingRepository.getSavedParking() != null
                viewModelScope.launch {
                    val site = placesRepository.getSite(siteId) ?: return@launch
                    selectedSite = site
                    // An explicit saveParkingAction wins. Otherwise any map allows saving: a null
                    // action with two maps gives true, and false with two maps gives false.
                    val allow = site.saveParkingAction ?: site.maps.isNotEmpty()
                    modalState.value = WelcomeModalState(
                        placeName = site.title,
                        imageUrl = site.getBestImageUrl(),
                        saveParkingAllowed = allow,
                        parkingAlreadySaved = alreadySaved,
                        destinationName = destinationName,
                    )
                }
            }
        }
        // Runs independently of loading, so modalState carries a name only if this finishes first.
        // onCancel reads the field directly.
        viewModelScope.launch {
            resolveDestinationName()
        }
    }

    override fun trackScreenView() {
        if (selectedPoi != null) {
            AnalyticsManager.trackEvent("WelcomeParkingAreaModal", emptyMap())
        } else {
            // A null modalState counts as both flags false, which gives "hidden"; allowed and
            // already saved gives "update".
            val saveParkingAllowed = modalState.value?.saveParkingAllowed == true
            val parkingAlreadySaved = modalState.value?.parkingAlreadySaved == true
            val properties = mutableMapOf<String, Any>(
                "parkingOption" to if (saveParkingAllowed) {
                    if (parkingAlreadySaved) "update" else "save"
                } else {
                    "hidden"
                },
                "navigationAllowed" to true,
            ).apply {
                analyticsAction?.let { put("action", it) }
            }
            AnalyticsManager.trackEvent("WelcomeSiteModal", properties)
        }
    }

    /**
     * Fetches the active route destination and sets [destinationName] when it is on the
     * current site.
     */
    suspend fun resolveDestinationName() {
        // Only the route's last node counts; with no route the field is left unchanged.
        val node = routingRepository
            .getActiveRouteNodes()
            .lastOrNull()
            ?: return
        val sameSite = locationRepository.isRouteNodeOnMappedSite(node)
        // Only an explicit false stops here.
        when (sameSite) {
            false -> return
            else -> {}
        }
        when (node) {
            is RouteNode.Pin ->
                destinationName = node.pin.name

            is RouteNode.Place -> {
                val place = placesRepository.getPoi(node.placeId)
                destinationName = place?.getDisplayName()
            }

            else -> destinationName = null
        }
    }

    /** The legacy navigation triggers the dialog acts on. */
    val navTrigger: androidx.lifecycle.MutableLiveData<LegacyNavTrigger>
        get() = liveData

    /** Save parking: opens the parking screen the site uses, or closes when it has none. */
    fun onSaveParking() {
        // onCancel checks for this value and then offers no continue-navigation dialog.
        analyticsAction = "parking"
        val site = selectedSite
        // A non-null parking type implies a non-null site. A missing site or any other type falls
        // back to Back.
        val nav: LegacyNavTrigger? = when (site?.parkingType) {
            ParkingType.LEVEL -> LegacyNavTrigger.LevelParking(site.id)
            ParkingType.SPOT -> LegacyNavTrigger.SpotParking(site.id)
            else -> null
        }
        liveData.value = nav ?: LegacyNavTrigger.Back()
    }

    /** Update parking: the same screens as saving it. */
    fun onUpdateParking() = onSaveParking()

    /** Navigate here: the route in progress goes on; the dialog closes. */
    fun onNavigateHere() {
        // Posts no trigger, because the dialog's dismiss after the primary click closes it.
        analyticsAction = "continue navigation"
    }

    /** Skip: the dialog closes. */
    fun onSkip() {
        analyticsAction = "dismiss"
        // Closing relies on this Back trigger, because the dialog's secondary handler does not
        // call dismiss.
        liveData.value = LegacyNavTrigger.Back()
    }
}
