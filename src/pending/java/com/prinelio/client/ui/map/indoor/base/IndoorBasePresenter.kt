/*
 * Abstract presenter for indoor map screens that keeps the current site, building, floor and
 * selection, and turns map taps, place ids and location fixes into view calls. A place id goes
 * through onPlaceIdChanged to showPlace, which blocks while repositories resolve the site,
 * building and floor, then stores them through applySiteBuildingFloor and calls the overridable
 * hooks. Location updates set the shared userOnSite flag, and parking display, parking centering
 * and user centering all depend on it. Subclasses supply clearOverlays and getMapMode and override
 * the empty hooks to react.
 */
package com.prinelio.client.ui.map.indoor.base

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.client.core.data.repository.FavoritesRepository
import app.client.core.data.repository.LocationRepository
import app.client.core.data.repository.ParkingRepository
import app.client.core.data.repository.PcapsRepository
import app.client.core.data.repository.PlacesRepository
import app.client.core.data.repository.RoutingRepository
import app.client.core.data.repository.SharedPreferencesStash
import app.client.core.ui.map.indoor.base.IndoorMapView
import app.client.core.ui.map.indoor.base.IndoorNavContract
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Floor
import com.prinelio.client.data.model.db.place.Landmark
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

abstract class IndoorBasePresenter<T : IndoorMapView>(
        protected val favoritesRepository: FavoritesRepository,
        protected val locationRepository: LocationRepository,
        manifestRepository: ManifestRepository,
        protected val parkingRepository: ParkingRepository,
        protected val pcapsRepository: PcapsRepository,
        protected val placesRepository: PlacesRepository,
        protected val routingRepository: RoutingRepository,
        protected val sharedPreferencesStash: SharedPreferencesStash,
        protected val sharedPreferences: SharedPreferences
) : BasePresenter<T>(), IndoorNavContract {

    protected var site: Site? = null
    /**
     * When a map selection is cleared, this falls back to the current site's id.
     */
    protected var selectedPlaceId: Int? = null
    /**
     * A non-null value makes refreshView show the marker; its mapKey stops the same map item from
     * being selected twice.
     */
    protected var selectedMapLocation: MapLocation? = null
    protected var building: Building? = null
    protected var floor: Floor? = null
    protected var centerOnUser: Boolean = false
    /**
     * Written by both onLocationUpdate and showPlace, so the later of the two calls wins.
     */
    protected var userOnSite = false

    override fun openMapLocation(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int) {
        uiScope.launch(block = HandleMapLoadedCoroutine(mapSiteId, mapBuildingId, mapFloorId, this))
    }

    override fun selectMapLocation(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String?) {
        // The selection passes unless the stored key equals the incoming one. If nothing is
        // selected it always passes; for example, with stored key "A", a second tap on "A" does
        // nothing, not even onSelectionChanged.
        if (selectedMapLocation?.mapKey?.equals(mapKey) != true) {
            // A positive mapSiteId means a map item was tapped; zero or below means the selection
            // is being cleared back to the site.
            if (mapSiteId > 0) {
                // Place on map is being selected.
                onSelectionCleared()

                // A null key still clears the old selection but starts no landmark lookup.
                if (mapKey != null) {
                    uiScope.launch(block = LandmarkLookupCoroutine(mapSiteId, mapBuildingId, mapFloorId, mapKey, this))
                }
            } else {
                // Clear place selected.
                val site = site
                selectedPlaceId = site?.id
                selectedMapLocation = null
                view?.setSelectedPlaceId(site?.id)
                onSiteDeselected()
            }
            // Runs for both a new selection and a cleared one.
            onSelectionChanged()
        }
    }

    open fun onLocationUpdate(location: GZMLocation) {
        // Kept so that only a change of on-site state triggers the work below.
        val siteWasSelected = userOnSite
        val siteId = location.siteId
        val siteMapSiteId = site?.mapLocation?.mapSiteId
        // A missing site counts as off site; for example, a site with mapSiteId 12 and a fix with
        // siteId 7 gives false.
        if (siteMapSiteId == null || siteId != siteMapSiteId) {
            userOnSite = false
        } else {
            userOnSite = true
            // onValidLocation is called only for on-site fixes with a valid IPS flag.
            if (location.validIPS) {
                onValidLocation(location)
            }
        }
        // On each transition, onSiteSelected runs again for the current site and the indicator is
        // refreshed.
        if (siteWasSelected != userOnSite) {
            site?.let {
                onSiteSelected(it)
            }
            view?.setShowLocationIndicator(locationRepository.isLocationEnabled())
        }
    }

    override fun onPlaceChanged(place: Place) {
        // Only the selection changes here; site, building and floor stay as they are.
        selectedMapLocation = place.mapLocation
        selectedPlaceId = place.id
        if (place is Poi) {
            view?.showPoi(place)
        }
    }

    open fun updateMapCenter() {
        // Clear map.
        clearOverlays()

        view?.centerMap(centerOnUser, false)
    }

    abstract fun getMapMode(): Int
    /**
     * Called only from the Site branch of showPlace, inside its runBlocking.
     */
    open suspend fun onSiteAndBuildingSet(site: Site, building: Building) {}

    /**
     * The base version stores the three values and shows the site; building and floor may be null.
     */
    protected open fun applySiteBuildingFloor(site: Site, building: Building?, floor: Floor?, updateDetail: Boolean) {
        this.site = site
        this.building = building
        this.floor = floor
        view?.showSite(site)
    }

    override fun showPlace(place: Place) {
        selectedPlaceId = place.id


        // Blocks the calling thread until every suspending repository call below has finished; it
        // is also reached from inside onPlaceIdChanged's own runBlocking.
        runBlocking {
            // On site if the repository says so, or if neither the location check nor the site
            // check is required and the on-site override is enabled.
            userOnSite = locationRepository.isPlaceOnSite(place.id) || (!sharedPreferencesStash.isLocationCheckRequired() && !sharedPreferencesStash.isSiteCheckRequired() && sharedPreferencesStash.isOnSiteOverrideEnabled())
            view?.setShowLocationIndicator(userOnSite || locationRepository.isLocationEnabled())
            favoritesRepository.recordPlaceVisit(place.id)
            if (place is Site) {
                onSiteSelected(place)

                // Automatically select the default building and floor.
                placesRepository.getBuilding(place.defaultBuildingId)?.let { building: Building ->
                    placesRepository.floorDao.getFloor(building.id, building.defaultMapFloorId)?.let { floor: Floor ->
                        applySiteBuildingFloor(place, building, floor, true)
                        // Reached only when both the default building and its default floor exist;
                        // otherwise onSiteSelected has run but no site, building or floor is
                        // stored.
                        onMapSiteSet(place)
                        onSiteAndBuildingSet(place, building)
                    }
                }

            } else if (place is Building) {
                // A place with no map location, or whose site is not found, leaves the stored
                // site, building and floor unchanged; the visit has already been recorded.
                val mapLocation = place.mapLocation ?: return@runBlocking
                val site = placesRepository.getSiteByMapId(mapSiteId = mapLocation.mapSiteId) ?: return@runBlocking

                onSiteSelected(site)
                onMapSiteSet(site)
                val floor = placesRepository.getDefaultFloor(place)
                applySiteBuildingFloor(site, place, floor, true)
            } else if (place is Poi) {
                val mapLocation = place.mapLocation ?: return@runBlocking
                val site = placesRepository.getSiteByMapId(mapSiteId = mapLocation.mapSiteId) ?: return@runBlocking

                onSiteSelected(site)
                onMapSiteSet(site)
                var building: Building? = null
                var floor: Floor? = null

                // If no building matches, the floor stays null and applySiteBuildingFloor gets
                // updateDetail false.
                building = placesRepository.getBuildingByMapId(mapLocation.mapSiteId, mapLocation.mapBuildingId)
                if (building != null) {
                    // A floor id that does not match falls back to the building's default floor.
                    floor = placesRepository.getFloorByMapId(building.id, mapFloorId = mapLocation.mapFloorId)
                            ?: placesRepository.getDefaultFloor(building)
                }

                applySiteBuildingFloor(site, building, floor, building != null)
                onPoiSelected(place)
            } else {
                // Any other Place subtype is only logged.
                Timber.e("Place object is not the correct type. Should not happen. Place ID=${place.id}")
            }

        }
    }

    open fun onSiteSelected(site: Site) {

    }

    open fun onPoiSelected(poi: Poi) {

    }

    open fun onLandmarkSelected(landmark: Landmark) {

    }

    open fun onMapSiteSet(mapSite: Site) {}

    open fun onPrepared() {

    }

    open fun onFloorChanged(building: Building?, floor: Floor?) {

    }

    open fun onValidLocation(location: GZMLocation) {

    }

    open fun onSiteDeselected() {

    }

    open fun onSelectionChanged() {

    }

    open fun onSelectionCleared() {

    }

    protected open fun refreshView() {
        // The last fix is used only when it is a valid IPS fix and centering on the user is on.
        val shouldShowUserPosition = locationRepository.lastLocation.validIPS && centerOnUser
        val wasPlaceSelected = selectedMapLocation != null

        showFloorOnMap(building, floor, wasPlaceSelected, shouldUseUserPosition = shouldShowUserPosition)
    }

    /**
     * The order decides the view: the marker first, then the user position, then the plain
     * building floor. A missing building or floor id is sent as 0.
     */
    fun showFloorOnMap(building: Building?, floor: Floor?, shouldShowPoi: Boolean, shouldAnimate: Boolean = true, shouldUseUserPosition: Boolean = false) {
        if (shouldShowPoi) {
            showMapLocationMarker()
            // shouldAnimate reaches the view only here; the plain floor branch always animates.
            view?.showFloor(building?.detail?.mapLocation?.mapBuildingId
                    ?: 0, floor?.mapFloorId ?: 0, shouldAnimate)
        } else if (shouldUseUserPosition) {
            val locationEvent = locationRepository.lastLocation
            view?.showUserPosition(locationEvent.buildingId, locationEvent.floorId, locationEvent.x, locationEvent.y)
        } else {
            view?.showBuildingFloor(building?.detail?.mapLocation?.mapBuildingId
                    ?: 0, floor?.mapFloorId
                    ?: 0, true)
        }
    }

    override fun showMapLocationMarker() {
        selectedMapLocation?.let {
            view?.showMapLocationMarker(it.mapBuildingId, it.mapFloorId, it.mapKey)
        }
    }

    /**
     * Clears the pcaps repository after the base presenter drops its view.
     */
    override fun dropView() {
        super.dropView()

        pcapsRepository.clear()
    }

    /**
     * Buildings redirect to their default destination place when it exists; a null id only hides
     * the location indicator.
     */
    override fun onPlaceIdChanged(placeId: Int?) {
        if (placeId != null) {
            runBlocking {
                (placesRepository.getPlace(placeId) ?: return@runBlocking).let { place ->

                    if (place !is Building) {
                        showPlace(place)
                    } else {
                        (placesRepository.getPlace(place.defaultDestinationPlaceId)).let { destinationPlace ->
                            if (destinationPlace != null) {
                                showPlace(destinationPlace)
                            } else {
                                showPlace(place)
                            }
                        }
                    }
                }
            }
        } else {
            view?.setShowLocationIndicator(false)
        }
    }

    /**
     * Runs on every ON_RESUME of a lifecycle this presenter observes. Saved parking is shown only
     * when the user is on site and it has a poiLocation; otherwise null clears the badge.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun refreshParkingBadge() {
        if (userOnSite) {
            val parking = parkingRepository.getSavedParking()
            if (parking?.poiLocation != null) {
                view?.showParkingLocation(parking.poiLocation!!)
                return
            }
        }

        view?.showParkingLocation(null)
    }

    override fun setCenterOnUser(centerMapOnUser: Boolean, trackAnalytics: Boolean) {
        // Ignored while off site or when the value is unchanged; the flag is stored only after the
        // view has been told.
        if (userOnSite && this.centerOnUser != centerMapOnUser) {
            Timber.d("Center map on user: $centerMapOnUser")
            view?.centerMap(centerMapOnUser, trackAnalytics)
            this.centerOnUser = centerMapOnUser
        }
    }

    override fun centerOnParking() {
        if (userOnSite) {
            val parking = parkingRepository.getSavedParking()
            // Saved parking is shown only when its mapSiteId matches the current site's.
            if (parking != null && site?.mapLocation?.mapSiteId == parking.mapSiteId) {
                view?.showParkingSpot(parking.mapBuildingId, parking.mapFloorId, parking.x, parking.y, false)
            }
        }
    }

    /**
     * Called by updateMapCenter before the map is recentered.
     */
    protected abstract fun clearOverlays()
}
