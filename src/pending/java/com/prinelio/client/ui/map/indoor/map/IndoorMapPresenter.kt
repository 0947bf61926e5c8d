/*
 * Presenter for an indoor map view: it turns site, POI, floor and location callbacks from
 * IndoorBasePresenter into calls on the view, and it fills an explore panel. Callbacks share the
 * inherited site, selectedMapLocation, centerOnUser and userOnSite state, plus local flags for
 * paused floor updates and a shown arrival. Lookups that go through repositories run in coroutines
 * on getUiScope(), so their view updates arrive after the callback has returned. Every view call
 * uses a safe call, so nothing is drawn while no view is attached.
 */
package com.prinelio.client.ui.map.indoor.map

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Floor
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.model.local.explore.ExploreActionSection
import com.prinelio.client.data.model.local.explore.ExploreFavoriteSection
import com.prinelio.client.data.model.local.explore.ExploreRecentSection
import com.prinelio.client.data.model.local.parking.ParkingType
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.map.indoor.base.IndoorBasePresenter
import com.prinelio.ips.GZMLocation
import app.client.common.ui.map.contract.IndoorMapContract
import app.client.common.ui.map.indoor.view.IndoorMapView
import app.client.common.data.repository.ConfigRepository
import app.client.common.data.repository.FavoritesRepository
import app.client.common.data.repository.LocationRepository
import app.client.common.data.repository.ParkingRepository
import app.client.common.data.repository.PcapsRepository
import app.client.common.data.repository.PlacesRepository
import app.client.common.data.repository.RoutingRepository
import app.client.common.data.repository.SharedPreferencesStash
import kotlinx.coroutines.launch

class IndoorMapPresenter(
    private val configRepository: ConfigRepository,
    favoritesRepository: FavoritesRepository,
    locationRepository: LocationRepository,
    manifestRepository: ManifestRepository,
    parkingRepository: ParkingRepository,
    pcapsRepository: PcapsRepository,
    placesRepository: PlacesRepository,
    routingRepository: RoutingRepository,
    sharedPreferencesStash: SharedPreferencesStash,
    sharedPreferences: SharedPreferences
) : IndoorBasePresenter<IndoorMapView>(
    favoritesRepository,
    locationRepository,
    manifestRepository,
    parkingRepository,
    pcapsRepository,
    placesRepository,
    routingRepository,
    sharedPreferencesStash,
    sharedPreferences
), IndoorMapContract {
    
    override fun getMapMode(): Int = 0

    /**
     * While this is true, onFloorChanged still records the building and floor but does not redraw
     * them; onSelectionChanged clears it.
     */
    private var indoorUpdatesPaused = false
    /**
     * Set once an arrival POI has been found and shown; after that, onValidLocation stops starting
     * new arrival lookups.
     */
    private var arrivalShown = false

    private var currentBuilding: Building? = null
    private var currentFloor: Floor? = null

    override fun onSiteSelected(site: Site) {
        refreshParkingBadge()
        centerOnParking()
        // The parking button is enabled only for a user on site at a site whose parkingType is not
        // NONE.
        view?.setParkingButtonEnabled(userOnSite && site.parkingType != ParkingType.NONE)
    }

    override fun onSelectionChanged() {
        view?.clearSelection()
        indoorUpdatesPaused = false
    }

    override fun onValidLocation(location: GZMLocation) {
        view?.showUserLocation(location)
        // Only region 5 starts an arrival lookup, and only while the map centers on the user and
        // no arrival has been shown yet.
        when (location.region) {
            5 -> {
                if (centerOnUser && !arrivalShown) {
                    showArrivalPoi(location)
                }
            }
        }
    }

    override fun onSelectionCleared() {
        setCenterOnUser(false)
    }

    override fun clearOverlays() {
        // Centering on the user needs no selected map location, plus either the location
        // repository placing the user at the site or the current pcap's site matching the site's
        // mapSiteId.
        centerOnUser = selectedMapLocation == null &&
                (site?.let { locationRepository.isAtSite(it) } == true ||
                        pcapsRepository.pcap?.let { it.site == site?.mapSiteId } == true)
    }

    override fun onSiteDeselected() {
        if (selectedMapLocation == null) {
            view?.showSiteDeselected()
        }
    }

    override fun onPoiSelected(poi: Poi) {
        // A site without map coordinates passes 0 as the map site id.
        view?.showSite(site?.mapLocation?.mapSiteId ?: 0, Pair(poi.id, poi.name))
        onPlaceChanged(poi)

        // The map is shown only for a POI with a map location. ALWAYS shows it anywhere; ONSITE
        // shows it only while the user is on site. For example, an ONSITE POI seen off site hides
        // the map.
        view?.setMapVisible(poi.mapLocation != null &&
                (poi.visibleOnMap == VisibleOnMap.ALWAYS ||
                poi.visibleOnMap == VisibleOnMap.ONSITE && userOnSite))
    }

    override suspend fun onSiteAndBuildingSet(site: Site, building: Building?) {
        // A site without a mapSiteId leaves the view unchanged.
        site.mapSiteId?.let { mapSiteId ->
            view?.showSite(mapSiteId, null)
        }
    }

    override fun applySiteBuildingFloor(site: Site, building: Building?, floor: Floor?, updateDetail: Boolean) {
        // The base state is applied first, then the view; onFloorChanged runs last so the recorded
        // building and floor match what was just shown.
        super.applySiteBuildingFloor(site, building, floor, updateDetail)

        view?.showSiteBuildingFloor(site, building, floor)
        onFloorChanged(building, floor)
    }

    override fun onMapSiteSelected(mapSite: Site) {
        view?.showMapSite(mapSite)
    }

    override fun refreshView() {
        super.refreshView()

        // make sure both that the parking is on the currently selected site (by map coordinates id)
        val parking = parkingRepository.getSavedParking()
        // Saved parking is drawn only for a user on site, and only when its mapSiteId matches the
        // current site's map site id, so a spot from another site is never placed on this map.
        if (parking != null && userOnSite && parking.mapSiteId == site?.mapLocation?.mapSiteId) {
            view?.setParkingLocation(
                parking.mapBuildingId,
                parking.mapFloorId,
                parking.x,
                parking.y,
                animate = false
            )
        }
    }

    override fun onFloorChanged(building: Building?, floor: Floor?) {
        currentBuilding = building
        currentFloor = floor

        // A null building still updates the recorded fields but draws nothing.
        if (!indoorUpdatesPaused && building != null) {
            view?.showBuildingFloor(building, floor)
        }
    }

    fun highlightParkingPoi() {
        // With no selected site, nothing is launched.
        site?.let { selectedSite ->
            getUiScope().launch {
                // first try the saved parking POI
                val parking = parkingRepository.getSavedParking()
                // A saved parking from a different map site is ignored, and the code falls through
                // to the site-wide display.
                val parkingPoi = if (parking != null && parking.mapSiteId == site?.mapLocation?.mapSiteId) {
                    placesRepository.findPoi(parking.poiLocation)
                } else {
                    null
                }

                if (parkingPoi != null) {
                    val label = getPoiLabel(parkingPoi)
                    view?.showParkingPoi(parkingPoi, label)
                } else {
                    // otherwise show the parking level or spot of the site
                    when (site?.parkingType) {
                        ParkingType.LEVEL -> view?.showParkingLevel(selectedSite.id)
                        ParkingType.SPOT -> view?.showParkingSpot(selectedSite.id)
                        else -> {}
                    }
                }
            }
        }
    }

    fun showArrivalPoi(location: GZMLocation) {
        // If routing cannot convert the location to a map location, no coroutine is started.
        val mapLocation = routingRepository.toMapLocation(location) ?: return

        getUiScope().launch {
            val arrivalPoi = placesRepository.findPoi(mapLocation)
            if (arrivalPoi != null) {
                view?.showArrival(arrivalPoi.shortName, arrivalPoi.arrivalImageUrl)
                // The flag is set only after a POI is found, so a failed lookup is tried again on
                // the next region-5 fix.
                arrivalShown = true
            }
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun mapStarted() {
        // On ON_START, centering follows presence on site unless a map location is selected.
        centerOnUser = selectedMapLocation == null && userOnSite
    }

    override fun clearFavorites() {
        favoritesRepository.setFavorites(emptyList())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun refreshExplorePanel() {
        getUiScope().launch {

            // Sections are added in this order: actions, favorites, recent places. Each is added
            // only when it has content, so the panel may receive an empty list.
            val exploreSections = arrayListOf<Any>()

            // Get Action Items -> Actions
            val siteId = site?.id
            site?.let { site ->
                siteId?.let { siteId ->
                    configRepository.getExploreActions(siteId)?.apply {
                        exploreSections.add(
                            ExploreActionSection(
                                title = this.title,
                                actions = this.actions.map { it.actionLink })
                        )
                    }
                }
            }

            // Get Favorites
            favoritesRepository.getFavorites().apply {
                if (this.isNotEmpty()) exploreSections.add(ExploreFavoriteSection(this))
            }

            // Get the last 10 recent places for the current site, if any
            favoritesRepository.getRecentPlaces()
                .filter { it.siteId == site?.id }
                .take(10)
                .map { placesRepository.toRecentPlace(it) }
                .apply {
                    if (this.isNotEmpty()) exploreSections.add(ExploreRecentSection(this))
                }

            view?.showExplorePanel(exploreSections)
        }
    }
}
