/*
 * Presents the indoor navigation map on top of IndoorBasePresenter, sharing its repositories.
 * Navigation state sits in public fields that callers update: the steps, the destination landmark,
 * the distances, the origin and several flags. updateDistances rounds raw distances to multiples
 * of five, and buildStepText puts them and the landmark's short name into the next step's
 * template. Valid location fixes record the navigation origin once. The stop and route-issue
 * handlers decide whether the path recording is stopped, sent to a report dialog or discarded, and
 * whether the view leaves navigation.
 */
package com.prinelio.client.ui.map.indoor.nav

import android.content.Context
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
import app.client.core.ui.map.indoor.contract.IndoorNavContract
import app.client.core.ui.map.indoor.nav.IndoorNavView
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.Landmark
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.map.indoor.base.IndoorBasePresenter
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMNavStepInfo
import kotlin.math.round
import kotlinx.coroutines.launch
import o.a.a.d_4

/**
 * All view calls go through the nullable view, so they are skipped while no view is attached.
 */
internal class IndoorNavPresenter(
    private val context: Context,
    favoritesRepository: FavoritesRepository,
    locationRepository: LocationRepository,
    manifestRepository: ManifestRepository,
    parkingRepository: ParkingRepository,
    pcapsRepository: PcapsRepository,
    placesRepository: PlacesRepository,
    routingRepository: RoutingRepository,
    sharedPreferencesStash: SharedPreferencesStash,
    sharedPreferences: SharedPreferences
) : IndoorBasePresenter<IndoorNavView>(
    favoritesRepository,
    locationRepository,
    manifestRepository,
    parkingRepository,
    pcapsRepository,
    placesRepository,
    routingRepository,
    sharedPreferencesStash,
    sharedPreferences
), IndoorNavContract {

    override val mapMode: Int = 1

    /**
     * A null start key is replaced with an empty key before the lookup.
     */
    private suspend fun getStartMapPlace(step: GZMNavStepInfo, id: Int) =
        placesRepository.getPlaceAt(MapLocation(id, step.startMapBuildingId, step.startMapFloorId, step.startMapKey ?: ""))

    /**
     * Same lookup as getStartMapPlace, but at the step's end building, floor and key.
     */
    private suspend fun getEndMapPlace(step: GZMNavStepInfo, id: Int) =
        placesRepository.getPlaceAt(MapLocation(id, step.endMapBuildingId, step.endMapFloorId, step.endMapKey ?: ""))

    var navigating = false
    var navOriginSet = false
    private var stepText = ""
    var currentStep: GZMNavStepInfo? = null
    var nextStep: GZMNavStepInfo? = null
    var destinationLandmark: Landmark? = null
    var distanceToDest = 0
    /**
     * Holds a multiple of five written by updateDistances, and buildStepText puts it in place of
     * STEP_DIST.
     */
    var distanceToNextStep = 0

    var lastLatLng: LatLng? = null
    var lastUpdateTime = 0L

    private var issueReported = false

    /**
     * While this is null, saveRoutingPlace does nothing.
     */
    var savedPlaceId: Int? = null

    var currentNavStepIndex: Int? = null

    var routeStarted = false

    var stepChanged = false

    var arrivalHandled = false

    var mapStarted = false

    var navOrigin: GZMLocation? = null

    /**
     * Runs only when the isPathCaptureEnabled preference is true, which is false by default. The
     * IPS location is read before launching, and the capture runs in uiScope, so this returns
     * before the capture finishes.
     */
    private fun captureLocationIfEnabled(location: MapLocation) {
        val isPathCaptureEnabled = sharedPreferences.getBoolean("isPathCaptureEnabled", false)
        if (!isPathCaptureEnabled) return

        val ipsLocation = locationRepository.ipsLocation
        uiScope.launch {
            pcapsRepository.capturePathPoint(ipsLocation, location)
        }
    }

    /**
     * onValidLocation calls this on every valid fix. The guard limits the work to the first call
     * until navOriginSet is reset: that call hides the arrows, stores the current IPS location,
     * logs it and passes 15000L as the path refresh time.
     */
    fun setNavOrigin() {
        if (navOriginSet) {
            return
        }
        view?.arrowsVisibility = false
        navOrigin = locationRepository.ipsLocation
        d_4.a("set nav origin: building=${navOrigin?.buildingId} floor=${navOrigin?.floorId} x=${navOrigin?.x} y=${navOrigin?.y}")
        navOriginSet = true

        view?.setPcapPathRefreshTime(15000L)
    }

    /**
     * The recording is stopped only when capture is enabled and exactly one of navigating and
     * stopPressed is true, and the stop button is then shown only if stop was pressed. Otherwise a
     * press exits navigation. For example, with capture on, navigating and pressed, navigation
     * exits without stopping the recording.
     */
    fun handleNavStop(stopPressed: Boolean) {
        if ((sharedPreferencesStash.isPcapEnabled() && navigating && !stopPressed) ||
            (sharedPreferencesStash.isPcapEnabled() && !navigating && stopPressed)) {
            pcapsRepository.stopRecording()
            view?.refreshPcapPaths = false
            view?.setStopNavigationButtonVisible(stopPressed)
        } else if (stopPressed) {
            view?.exitNavigation()
        }
    }

    /**
     * With an issue, the view opens a dialog or menu for the current recording's path string,
     * which may be null. Without one, the recording is discarded, and navigation is left only if
     * stop was pressed.
     */
    fun handleRouteIssue(thereWasAnIssue: Boolean, stopPressed: Boolean) {
        if (thereWasAnIssue) {
            view?.run {
                openDialogOrMenu(pcapsRepository.currentPcap?.pathString) {
                    if (!navigating) {
                        // this@IndoorNavPresenter is needed because plain this inside run is the
                        // view.
                        this@IndoorNavPresenter.view?.exitNavigation()
                    }
                }
            }
        } else {
            pcapsRepository.discardRecording()
            if (stopPressed) {
                view?.exitNavigation()
            }
        }
    }

    /**
     * Moves to the step after the given one only while the IPS fix is valid: 2 sets the view's
     * index to 3, and null sets it to null. Without a valid fix the index stays as it is.
     */
    fun updateNavStep(currentNavStep: Int?) {
        if (locationRepository.ipsLocation.validIPS) {
            val nextNavStep = currentNavStep?.plus(1)
            view?.navigationStepIndex = nextNavStep
            updateMapCamera(true, false)
        } else {
            view?.showLocationUnavailable()
        }
    }

    /**
     * Writes the place id and the current time together, and apply saves them asynchronously.
     */
    fun saveRoutingPlace() {
        savedPlaceId?.toInt()?.let {
            view?.showNavCard(stepText)
            val editor = sharedPreferences.edit()
            editor.putInt("routingPlaceId", it)
            editor.putLong("outdoorNavTimestamp", System.currentTimeMillis())
            editor.apply()
        }
    }

    /**
     * Divides by 5.0, rounds and multiplies back, so 12 becomes 10 and 13 becomes 15. Integer
     * input never lands exactly on a half, so no tie rule applies.
     */
    fun updateDistances(distToNextStep: Long, distToDest: Long) {
        this.distanceToNextStep = (round(distToNextStep / 5.0) * 5).toInt()
        // Rounded the same way as the next-step distance, e.g. 23
        // becomes 25.
        this.distanceToDest = (round(distToDest / 5.0) * 5).toInt()
    }

    /**
     * Works from nextStep's template, not currentStep's. The distances are whatever
     * updateDistances last set, so it should run first. A null step or null text gives an empty
     * string.
     */
    fun buildStepText(): String {
        var nxt = nextStep?.text

        val end = destinationLandmark?.shortName

        // Without a short name, the five landmark placeholders stay in the text unreplaced.
        if (end != null) {
            // The backslash makes each pattern the literal text ${NAME} rather than a Kotlin
            // string template.
            nxt = nxt?.replace("\${NEXT_ESCALATOR}", end)
            nxt = nxt?.replace("\${NEXT_ELEV}", end)
            nxt = nxt?.replace("\${NEXT_STAIRS}", end)
            nxt = nxt?.replace("\${NEXT_FLOOR}", end)
            nxt = nxt?.replace("\${NEXT_BLDG}", end)
        }

        nxt = nxt?.replace("\${STEP_DIST}", distanceToNextStep.toString())
        // ROUTE_DIST is filled with distanceToDest.
        nxt = nxt?.replace("\${ROUTE_DIST}", distanceToDest.toString())

        d_4.a("Processed directions: $nxt")
        return nxt ?: ""
    }

    /**
     * Each ON_START of the observed lifecycle turns centering on the user back on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun mapStarted() {
        centerOnUser = true
    }

    override fun onSiteSelected(site: Site) {
        centerOnParking()
    }

    /**
     * If getPlaceById returns null, the current place is left unchanged.
     */
    override suspend fun onSiteAndBuildingSet(site: Site, building: Building) {
        placesRepository.getPlaceById(building.defaultDestinationPlaceId)?.let {
            onPlaceChanged(it)
        }
    }

    override fun clearOverlays() {
        // centerOnUser stays true only when a site is set and IPS is available there; with no site
        // it becomes false.
        centerOnUser = site?.let { locationRepository.isIpsAvailable(it) } ?: false
    }

    override fun onPlaceIdChanged(placeId: Int?) {
        super.onPlaceIdChanged(placeId)
        if (sharedPreferencesStash.isPcapEnabled()) {
            // handleNavStop clears this flag when it stops a recording.
            view?.refreshPcapPaths = true
        }
    }

    override fun onPoiSelected(poi: Poi) {
        onPlaceChanged(poi)
    }

    /**
     * Unlike a POI, a landmark does not go through onPlaceChanged; only the bottom bar is rebuilt
     * for it.
     */
    override fun onLandmarkSelected(landmark: Landmark) {
        view?.setupCustomBottomBarForLandmark(landmark)
    }

    override fun onValidLocation(location: GZMLocation) {
        // Calling this on every fix is harmless, because only the first call after a reset takes
        // effect.
        setNavOrigin()
        // Region 5 is the indoor positioning region
        if (location.region == 5 && centerOnUser) {
            view?.centerOnMapPosition()
        } else {
            view?.arrowsVisibility = false
        }
    }
}
