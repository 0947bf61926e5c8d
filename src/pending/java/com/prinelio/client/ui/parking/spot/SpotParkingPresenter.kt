/*
 * Drives an indoor map screen that shows and restores a saved parking spot, building on
 * IndoorBasePresenter. setSelectedPlaceId applies the chosen site's default building and floor,
 * then restores a saved spot if it belongs to that site. Whether a spot was restored decides
 * centerOnUser, which onPrepared reads to center the map on the user's POI. The chosen spot is
 * kept in poiLocation and spotCoordinates, set either from a map location or from saved parking.
 * An IPS region entry that arrives while job is active cancels it and hands off to
 * handleRegionEntered.
 */
package com.prinelio.client.ui.parking.spot

import android.content.SharedPreferences

import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Floor
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.model.local.parking.SavedParking
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.map.indoor.base.IndoorBasePresenter

import app.core.main.ui.parking.spot.SpotParkingView
import app.core.main.data.event.IpsRegionEvent
import app.core.main.data.repository.SharedPreferencesStash
import app.core.main.data.repository.LocationRepository
import app.core.main.data.repository.ParkingRepository
import app.core.main.data.repository.PcapsRepository
import app.core.main.data.repository.FavoritesRepository
import app.core.main.data.repository.PlacesRepository
import app.core.main.data.repository.RoutingRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SpotParkingPresenter(
    favoritesRepository: FavoritesRepository,
    locationRepository: LocationRepository,
    manifestRepository: ManifestRepository,
    parkingRepository: ParkingRepository,
    pcapsRepository: PcapsRepository,
    placesRepository: PlacesRepository,
    routingRepository: RoutingRepository,
    sharedPreferencesStash: SharedPreferencesStash,
    sharedPreferences: SharedPreferences
) : IndoorBasePresenter<SpotParkingView>(
    favoritesRepository, locationRepository, manifestRepository, parkingRepository, pcapsRepository,
    placesRepository, routingRepository, sharedPreferencesStash, sharedPreferences
) {

    /**
     * Set true only when a saved spot matches the selected site, and reset by clearParkingSpot.
     * setSelectedPlaceId reads it after its blocking section.
     */
    var parkingSpotRestored: Boolean = false
    var selectedPoiId: Int? = null

    var selectedBuilding: Building? = null
    /**
     * Region events are ignored unless this job is non-null and active.
     */
    var job: Job? = null

    var poiLocation: MapLocation? = null
    /**
     * Holds the saved spot's x and y, or 0f to 0f when the spot came from a map location.
     */
    var spotCoordinates: Pair<Float, Float> = 0f to 0f

    companion object {
        /**
         * The floor name wins over the POI name, so with floor null the POI name is shown. Nothing
         * happens while the view is detached.
         */
        fun showPoiTitle(presenter: SpotParkingPresenter, building: Building?, floor: Floor?, poi: Poi) {
            presenter.view?.run {
                showTitle(building?.name, floor?.name ?: poi.name)
            }
        }
    }

    override fun onPrepared() {
        // The POI lookup for the current location runs inside a uiScope coroutine, so this method
        // returns before centering happens.
        if (centerOnUser) {
            uiScope.launch {
                view?.centerOnPoi(routingRepository.getPoiForLocation(locationRepository.currentLocation))
            }
        }
    }

    override fun onSelectionCleared() {
        setCenterOnUser(false)
    }

    override fun clearOverlays() {

    }

    override val mapMode: Int
        get() = 0

    override fun setSelectedPlaceId(id: Int?) {
        selectedPlaceId = id
        // Blocks until the site is applied so parkingSpotRestored is up to date below
        runBlocking {
            // A null id gives false without asking the location repository.
            userOnSite = (id != null) && locationRepository.isUserOnSite(id)
            view?.setUserOnSite(userOnSite)

            // A null id stops here, so no site is applied and parkingSpotRestored keeps its old
            // value.
            id ?: return@runBlocking
            val site = placesRepository.getSite(id) ?: return@runBlocking

            // The site is shown only if both its default building and that building's default map
            // floor exist. Saved parking is still checked either way.
            placesRepository.getBuilding(site.defaultBuildingId)?.let { building ->
                placesRepository.floorDao.getFloor(building.id, building.defaultMapFloorId)?.let { floor->
                        applySiteBuildingFloor(site, building, floor, clearOverlays = true)
                        view?.showSite(site)
                        refreshParkingBadge()
                    }
            }

            // If they previously selected a parking spot on this site, set the selected poi
            parkingRepository.getSavedParking()?.let { savedParking ->
                if (savedParking.mapSiteId == site.mapSiteId) {
                    setPoiFromSavedParking(savedParking)
                    parkingSpotRestored = true
                }
            }
        }

        // A restored spot turns off centering on the user, so onPrepared does not pull the map
        // away from it.
        centerOnUser = !parkingSpotRestored
    }

    /**
     * Returns null when no POI id is selected or no place has it. A Site resolves to its site POI
     * if one is found, else to the site itself.
     */
    suspend fun findSelectedPlace(): Place? {
        val poiId = selectedPoiId ?: return null
        val poi = placesRepository.getPlace(poiId) ?: return null

        return when {
            poi is Site -> placesRepository.findSitePoi(poi) ?: poi
            else -> poi
        }
    }


    /**
     * Resetting the flag lets a later setSelectedPlaceId turn centering on the user back on.
     */
    fun clearParkingSpot() {
        parkingRepository.clearSavedParking()
        view?.hideParkingSpot()
        parkingSpotRestored = false
    }

    fun setPoiFromMapLocation(mapLocation: MapLocation) {
        Timber.d("Setting selected parking POI from mapLocation: s=${mapLocation.mapSiteId} b=${mapLocation.mapBuildingId}, f=${mapLocation.mapFloorId}")
        poiLocation = mapLocation
        // Zeroing drops coordinates left over from an earlier saved spot.
        spotCoordinates = 0f to 0f
    }

    fun setPoiFromSavedParking(savedParking: SavedParking) {
        Timber.d("Setting selected parking POI from saved spot: s=${savedParking.mapSiteId} b=${savedParking.mapBuildingId}, f=${savedParking.mapFloorId}")
        poiLocation = savedParking.poiLocation
        spotCoordinates = savedParking.x to savedParking.y
    }

    fun showSavedParkingSpot(savedParking: SavedParking, building: Building?, floor: Floor?) {
        val parkingSpot = savedParking.spot
        // A saved parking with no spot leaves all state unchanged.
        if (parkingSpot != null) {
            Timber.d("Showing saved parking spot")

            view?.setBuilding(building)

            selectedBuilding = building
            setPoiFromSavedParking(savedParking)
            setCenterOnUser(false)
            // The switch, which clears the map, only happens when the building or floor differs
            // from the current one.
            if (building != this.building || floor != this.floor) {
                switchBuildingFloor(building, floor, clear = true)
            }

            view?.showParkingSpot(
                parkingSpot.mapBuildingId, parkingSpot.mapFloorId,
                parkingSpot.x, parkingSpot.y,
                center=false, redraw=true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onIpsRegionEvent(ipsRegionEvent: IpsRegionEvent) {
        // Only an entry event during an active job counts. The job is cancelled and progress
        // hidden before handleRegionEntered runs in a new coroutine.
        if (job?.isActive == true) {
            if (ipsRegionEvent.entered) {
                job?.cancel()

                view?.setProgressVisible(false)

                uiScope.launch {
                    handleRegionEntered(this@SpotParkingPresenter)
                }
            }
        }
    }
}
