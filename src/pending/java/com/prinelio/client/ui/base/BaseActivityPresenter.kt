/*
 * Presenter that connects an activity view to location, parking, routing, places and manifest
 * data, and reacts to EventBus events only between the view's start and stop. handleDestination
 * saves the requested place and parking detail in pendingPlace and pendingRouteDetail, then either
 * routes at once or waits for a usable indoor fix. onIpsStateEvent reads the same fields to resume
 * routing when a region-entered event arrives. onStartManualDataDownload and startDownloadPolling
 * share manualDownloadInProgress so a new manual download does not start while one is still
 * running. isParkingAllowed caches parkingStrictArrival, and onIpsStateEvent later reads it.
 */
package com.prinelio.client.ui.base

import android.content.SharedPreferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.client.common.data.event.DownloadRequestEvent
import app.client.common.data.event.IpsRegionEvent
import app.client.common.data.event.ParkingReminderEvent
import app.client.common.data.event.SiteChangeEvent
import app.client.common.data.repository.LocationRepository
import app.client.common.data.repository.ParkingRepository
import app.client.common.data.repository.PlacesRepository
import app.client.common.data.repository.RoutingRepository
import app.client.common.data.repository.SharedPreferencesStash
import app.client.common.ui.view.ActivityView

import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.model.local.manifest.DownloadStatus
import com.prinelio.client.data.model.local.parking.ParkingRouteDetail
import com.prinelio.client.data.model.local.parking.ParkingType
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.ips.GZMLocation

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.unchealthcare.go.R

class BaseActivityPresenter(
    private val locationRepository: LocationRepository,
    private val sharedPreferences: SharedPreferences,
    private val sharedPreferencesStash: SharedPreferencesStash,
    private val parkingRepository: ParkingRepository,
    private val routingRepository: RoutingRepository,
    private val manifestRepository: ManifestRepository,
    private val placesRepository: PlacesRepository
) : BasePresenter<ActivityView>() {

    /**
     * Set by handleDestination to the wait job; onIpsStateEvent acts on it only once it has
     * completed and an entered event arrives, and then nulls it so it acts once per job.
     */
    private var pendingJob: Deferred<Unit>? = null
    /**
     * Kept after handleDestination returns so region events can still route to this place and its
     * parking detail.
     */
    private var pendingPlace: Place? = null
    private var pendingRouteDetail: ParkingRouteDetail? = null
    /**
     * Set when the wait ended with no valid fix and no outdoor fallback; the next entered event
     * clears it and routes.
     */
    private var awaitingRegionChange = false
    /**
     * Epoch milliseconds when awaitingRegionChange was armed; 0 means it was never armed.
     */
    private var lastRegionChangeTime = 0L
    /**
     * When false, onIpsStateEvent skips the restricted-region callback.
     */
    var parkingAvailableOnsite = false
    /**
     * Passed to promptParkingRoute when a route has no parking detail.
     */
    var parkingRequired = false
    /**
     * Blocks a second manual download; both download methods set it, and only the end of polling
     * clears it.
     */
    private var manualDownloadInProgress = false
    private var parkingStrictArrival = false

    /**
     * Registration follows ON_START and ON_STOP, so no event handler runs while the view is
     * stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs three independent checks on each region event, queued on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onIpsStateEvent(ipsRegionEvent: IpsRegionEvent) {
        if (parkingAvailableOnsite) {
            if (parkingStrictArrival) {
                if (isInRestrictedRegion()) {
                    view?.onRegionEntered()
                }
            }
        }

        // If awaitingRegionChange is also set, this block only clears pendingJob and the third
        // block does the routing, so navigation starts once and not twice.
        if (pendingJob?.isCompleted == true && ipsRegionEvent.entered) {
            pendingJob = null
            if (!awaitingRegionChange) {
                uiScope.launch {
                    pendingPlace?.let {
                        navigateWithIps(locationRepository.getLocation(), it, pendingRouteDetail)
                    }
                }
            }
        }

        if (awaitingRegionChange && ipsRegionEvent.entered) {
            uiScope.launch {
                awaitingRegionChange = false

                // If the region change is reported 400 ms after waiting began, 400 < 1000, so
                // routing is held back 1000 ms; at 1500 ms it starts at once.
                if (lastRegionChangeTime > 0 && System.currentTimeMillis() - lastRegionChangeTime < 1000) {
                    // Wait a second if waiting for the region change started less than a second ago
                    delay(1000)
                }

                // Calls navigateToPlace directly, skipping the 4-second outdoor pause that
                // navigateWithIps may add.
                pendingPlace?.let { navigateToPlace(it, pendingRouteDetail) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onOffsiteOnsiteEvent(siteChangeEvent: SiteChangeEvent) {
        if (siteChangeEvent.onsite) {
            uiScope.launch { view?.onSiteChange() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParkingReminderEvent(parkingReminderEvent: ParkingReminderEvent) {
        // With no IPS the message is shown at once, with no site lookup.
        if (locationRepository.isIpsAvailable()) {
            uiScope.launch {
                val currentSite = locationRepository.siteRepository.getSite(locationRepository.getLocation().siteId)
                val parkingRoute = parkingRepository.getSavedParking()
                // A saved parking spot is used only when it is on the same map site as the current
                // location.
                if (parkingRoute != null && parkingRoute.mapSiteId == currentSite?.mapSiteId) {
                    // Try to find parking POI so we can reroute to it
                    placesRepository.fetchPoi(parkingRoute.poiLocation)?.let {
                        view?.showPoi(it, it.name)
                        return@launch
                    }
                }

                // Fallback behavior: site has spot parking or level parking or no parking
                if (currentSite?.parkingType == ParkingType.SPOT) {
                    view?.showSpotParking(currentSite.id)
                } else if (currentSite?.parkingType == ParkingType.LEVEL) {
                    view?.showLevelParking()
                } else {
                    view?.showParkingMessage(R.string.parking_unavailable_title, R.string.parking_unavailable_message)
                }
            }
        } else {
            view?.showParkingMessage(R.string.parking_available_onsite, R.string.parking_unavailable_message)
        }
    }

    /**
     * Runs on a background thread, so the stash write and the status reset happen before the UI
     * coroutine is launched.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onStartManualDataDownload(manualDataDownloadEvent: DownloadRequestEvent) {
        if (!manualDownloadInProgress) {
            manualDownloadInProgress = true
            sharedPreferencesStash.storeDownloadReason(manualDataDownloadEvent.reason)
            manifestRepository.resetDownloadStatus()

            // Update UI, then load the manifest
            uiScope.launch {
                // The ViewRefreshCoroutine block finishes on the main thread before updateManifest
                // starts, so the view is refreshed before loading begins.
                withContext(Dispatchers.Main, ViewRefreshCoroutine(this@BaseActivityPresenter))

                manifestRepository.updateManifest(manualDataDownloadEvent.reason, notifyUser = true)

                // The push-registration flag is reset only after updateManifest returns.
                if (manualDataDownloadEvent.resetPushRegistration) {
                    sharedPreferences.edit().putBoolean("pushRegistrationHasRun", false).apply()
                }
            }
        }
    }

    /**
     * Decision order: no IPS shows the map; a location on a different site shows the map; a valid
     * fix routes at once; otherwise the view shows outdoor or indoor waiting, waits for the job,
     * then checks again.
     */
    suspend fun handleDestination(destinationLabel: String, destinationPlace: Place, parkingRouteDetail: ParkingRouteDetail?) {
        if (!locationRepository.isIpsAvailable()) {
            // If we don't know our location, just show the map
            view?.showPlaceOnMap(destinationLabel, destinationPlace.id)
            return
        }

        // Stored before the site check, so a later region event can still route to this place even
        // when the map was shown.
        pendingPlace = destinationPlace
        pendingRouteDetail = parkingRouteDetail

        val currentLocation = locationRepository.getLocation()
        if (currentLocation.siteId != destinationPlace.mapSiteId) {
            // If we're offsite, just show the map
            view?.showPlaceOnMap(destinationLabel, destinationPlace.id)
            return
        }

        if (currentLocation.validIPS) {
            // If we're already onsite, navigate immediately
            navigateWithIps(currentLocation, destinationPlace, parkingRouteDetail)
        } else {
            // Otherwise, wait for a valid IPS location
            val site = locationRepository.siteRepository.getSite(locationRepository.getLocation().siteId)
            // A missing site or a null flag means indoor waiting.
            val usePoiLocation =
                site?.navigationFallbackEnabled ?: false

            if (usePoiLocation) {
                view?.showOutdoorNavigation()
            } else {
                view?.showIndoorNavigation()
            }

            // Assigned before await so onIpsStateEvent can see the job and whether it has
            // completed.
            pendingJob = uiScope.async(block = DelayCoroutine())
            pendingJob?.await()

            val latestLocation = locationRepository.getLocation()
            if (latestLocation.validIPS) {
                // If IPS location becomes available, navigate immediately
                navigateWithIps(latestLocation, destinationPlace, parkingRouteDetail)
            } else {
                // With the fallback on, the route is shown from the place itself and no region
                // change is awaited.
                if (usePoiLocation) {
                    val placeName = placesRepository.getName(destinationPlace)
                    view?.showPlaceWithRoute(placeName, destinationPlace.id, parkingRouteDetail)
                } else {
                    // If region change occurs, show site map and begin routing
                    lastRegionChangeTime = System.currentTimeMillis()
                    val placeName = placesRepository.fetchName(destinationPlace)
                    view?.showDestinationName(placeName)
                    awaitingRegionChange = true
                }
            }
        }
    }

    suspend fun navigateWithIps(currentLocation: GZMLocation, destinationPlace: Place, parkingRouteDetail: ParkingRouteDetail?) {
        // Building 0 and floor 0 together are treated as a fix with no indoor position: the view
        // shows outdoor navigation and routing starts 4000 ms later.
        if (currentLocation.buildingId == 0 && currentLocation.floorId == 0) {
            // Location doesn't actually give us a building or floor, so show the map
            view?.showOutdoorNavigation()
            delay(4000)
        }

        navigateToPlace(destinationPlace, parkingRouteDetail)
    }

    fun navigateToPlace(destinationPlace: Place, parkingRouteDetail: ParkingRouteDetail?) {
        val currentLocation = locationRepository.getLocation()
        // In the same building the route is always shown; in another building it is shown only if
        // mapLocation is non-null and canRoute agrees. A null mapLocation shows nothing.
        if (currentLocation.buildingId == destinationPlace.mapBuildingId) {
            // We're in the same building, so create and show route
            showRoute(parkingRouteDetail, destinationPlace.id)
        } else {
            // We're in a different building
            destinationPlace.mapLocation?.let {
                if (routingRepository.canRoute(currentLocation, it)) {
                    showRoute(parkingRouteDetail, destinationPlace.id)
                } else {
                    view?.showPlaceOnMap(destinationPlace.name, destinationPlace.id)
                }
            }
        }
    }

    fun showRoute(
        parkingRouteDetail: ParkingRouteDetail?,
        destinationPlaceId: Int
    ) {
        // A known parking detail routes directly; otherwise the view asks about parking, using
        // parkingRequired.
        if (parkingRouteDetail != null) {
            view?.showRouteToPlace(destinationPlaceId, parkingRouteDetail)
        } else {
            view?.promptParkingRoute(destinationPlaceId, parkingRequired)
        }
    }

    fun loadPlaceAndShow(
        placeName: String,
        placeId: Int,
        parkingRouteDetail: ParkingRouteDetail?
    ) {
        uiScope.launch {
            placesRepository.fetchPlace(placeId)?.let { place ->
                val routable = place is Poi && place.mapLocation != null || locationRepository.isIpsAvailable()
                view?.showPlace(routable, placeName, place, parkingRouteDetail)
            }
        }
    }

    fun isParkingAllowed(site: Site) : Boolean {
        // Side effect: caches the site's strict-arrival flag, treating null as false, for
        // onIpsStateEvent.
        parkingStrictArrival = site.parkingStrictArrival ?: false
        // Reads as NONE or (strict and outside a restricted region). A SPOT site with strict
        // arrival, outside those regions, returns true.
        return site.parkingType == ParkingType.NONE || parkingStrictArrival && !isInRestrictedRegion()
    }

    fun startDownloadPolling() {
        manualDownloadInProgress = true
        uiScope.launch {
            // The status is held in an AtomicReference so FailureCoroutine gets the same holder,
            // which keeps the final status.
            val status = AtomicReference<DownloadStatus?>(manifestRepository.getDownloadStatus())
            // Polls once per second while the status is NONE or IN_PROGRESS. Progress is scaled by
            // 100, so 0.42 becomes 42.
            while (status.get() == DownloadStatus.NONE || status.get() == DownloadStatus.IN_PROGRESS) {
                val progress = manifestRepository.getDownloadProgress() * 100
                withContext(Dispatchers.Main, ProgressCoroutine(this@BaseActivityPresenter, progress))

                delay(1000)
                status.set(manifestRepository.getDownloadStatus())
            }

            // The guard is cleared and the view told before the failure check, whatever the final
            // status.
            manualDownloadInProgress = false
            view?.onDownloadFinished()
            // The key is removed before FailureCoroutine runs, so a later poll will not run it
            // again.
            if (sharedPreferencesStash.containsKey("manualDownloadInProgress")) {
                sharedPreferencesStash.removeKey("manualDownloadInProgress")
                withContext(Dispatchers.Main, FailureCoroutine(status, this@BaseActivityPresenter))
            }
        }
    }

    fun isInRestrictedRegion() : Boolean {
        val currentLocation = locationRepository.getLocation()
        if (currentLocation.validIPS) {
            // Returns true only with a valid IPS fix in region 5, 6 or 8. Without a valid fix it
            // is always false.
            when (currentLocation.region) {
                5, 6, 8 -> return true
            }
        }

        return false
    }

}
