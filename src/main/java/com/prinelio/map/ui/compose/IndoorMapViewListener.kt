/*
 * Receives native map-view callbacks for a Compose-hosted indoor map and writes their results into
 * Compose-side state holders. onInit counts initializations and drops the callback when a newer
 * view has appeared; otherwise it posts initializeMap to the UI thread. initializeMap configures
 * the view, hands it to the marker and camera states, applies settings, insets, location and
 * route, and only then marks the map ready and set. Camera callbacks refresh cameraPositionState
 * and the marker state's target, and load and selection callbacks update markerState. Marker
 * gestures are resolved against markerState before they reach the caller's optional lambdas, while
 * navigation, long-tap and focus callbacks do nothing here.
 */
package com.prinelio.map.ui.compose

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.prinelio.map.GZMCameraMoveStartedReason
import com.prinelio.map.GZMCameraPosition
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMGesturedMarkerType
import com.prinelio.map.GZMLabelInfo
import com.prinelio.map.GZMMapMarkerSelection
import com.prinelio.map.GZMMapMode
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMMapProperties
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMNavEvent
import com.prinelio.map.GZMNavIcon
import com.prinelio.map.GZMNavStepInfo
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoiSelectionReason
import com.prinelio.map.GZMPoint
import com.prinelio.map.GZMRouteDefinition
import com.prinelio.map.GZMUiSettings
import com.prinelio.map.GZMUserLocationUpdate
import com.prinelio.map.log.Logger

/**
 * Constructor values are held only to be forwarded: onInit passes them unchanged to initializeMap,
 * and the callbacks read markerState, cameraPositionState, mapView and the three optional lambdas.
 */
internal class IndoorMapViewListener(
    private val activity: Activity,
    private val initCount: MutableIntState,
    private val latestRecomposeCount: MutableIntState,
    private val mapView: GZMMapViewNative,
    private val properties: GZMMapProperties,
    private val markerState: GZMMapMarkerState,
    private val uiSettings: GZMUiSettings,
    private val contentPadding: PaddingValues,
    private val cameraPositionState: GZMCameraPositionState,
    private val userLocationProvider: () -> GZMUserLocationUpdate?,
    private val routeDefinition: GZMRouteDefinition?,
    private val uiSettingsState: MutableState<GZMUiSettings>,
    private val density: Density,
    private val insetsState: MutableState<PaddingValues>,
    private val layoutDirection: LayoutDirection,
    private val locationState: MutableState<GZMUserLocationUpdate?>,
    private val routeState: MutableState<GZMRouteDefinition?>,
    private val mapReadyState: MutableState<Unit?>,
    private val mapSetState: MutableState<GZMMapViewNative?>,
    private val onMarkerLongPress: ((GZMGesturedMapMarker) -> Unit)?,
    private val onMarkerTap: ((GZMGesturedMapMarker) -> Unit)?,
    private val onSingleTap: ((GZMPoint) -> Unit)?,
) : GZMMapViewNative.MapViewListener {
    /**
     * The success flag is only logged; the counter and the initialization below run whether it is
     * true or false.
     */
    override fun onInit(success: Boolean) {
        Logger.d("IndoorMap initialized=${success}")
        // Each native init bumps this counter; comparing it with the latest recomposition count
        // tells whether this view is still the current one.
        initCount.intValue += 1
        // Don't set the map now if a recomposition has taken place in the meantime.
        val initReadCount = initCount.intValue
        // Worked case: latestRecomposeCount is 2 when the first view's onInit arrives, so the
        // counter becomes 1, and since 1 < 2 the callback returns early. The second view's onInit
        // raises the counter to 2, which passes. The counter is raised even on the early-return
        // path, so later views see the full count.
        val recomposeCount = latestRecomposeCount.intValue
        // A lower init count means a newer AndroidView was created since this one started, so this
        // callback belongs to an obsolete view and must not wire shared state.
        if (initReadCount < recomposeCount) {
            Logger.d("Rapid recomposition. Preventing full initialization of obsolete AndroidView.")
            return
        }
        // onInit may arrive off the main thread, while initialization touches Compose state and
        // the view, so it is posted to the UI thread.
        activity.runOnUiThread {
            initializeMap(
                mapView,
                properties,
                markerState,
                uiSettings,
                contentPadding,
                cameraPositionState,
                userLocationProvider,
                routeDefinition,
                uiSettingsState,
                density,
                insetsState,
                layoutDirection,
                locationState,
                routeState,
                mapReadyState,
                mapSetState,
            )
        }
    }

    override fun onSingleTapEvent(point: GZMPoint) {
        // With no onSingleTap lambda the tap is dropped; otherwise the point is passed on as
        // received, with no conversion.
        onSingleTap?.invoke(point)
    }

    /**
     * Long taps reported here produce no callback; onMarkerLongPress is reached only through
     * onMarkerGestured.
     */
    override fun onLongTapEvent(point: GZMPoint) = Unit

    override fun onMapLoaded(mapId: GZMFloorMapId, handle: Long, primaryMap: Boolean) {
        // Only the primary map updates primaryMap; every loaded map, primary or not, is still
        // passed on.
        if (primaryMap) {
            markerState.primaryMap = mapId
        }
        // primaryMap is assigned before onMapLoaded runs, so the marker state already holds the
        // new primary id when it processes this load.
        markerState.onMapLoaded(mapId)
    }

    override fun onMapFocusChange(mapId: GZMFloorMapId, triggerMapMove: Boolean) = Unit

    /**
     * Label info is answered synchronously from the marker state, so the native side gets whatever
     * that state holds for the id at call time.
     */
    override fun getLabelInfo(poiMapId: GZMPlaceMapId): GZMLabelInfo = markerState.getLabelInfo(poiMapId)

    override fun onCameraEvent(
        target: GZMMapPoint,
        zoom: Float,
        tilt: Float,
        bearing: Float,
        isCameraMoving: Boolean,
        cameraMoveStartedReason: GZMCameraMoveStartedReason?,
    ) {
        // Every camera event overwrites the whole position, so the state always mirrors the last
        // reported native camera.
        cameraPositionState.rawPosition = GZMCameraPosition(
            floorMapId = target.mapId,
            center = target.point,
            zoom = zoom,
            tilt = tilt,
            bearing = bearing,
        )
        cameraPositionState.moving = isCameraMoving
        // A null reason is stored as well, replacing any reason from an earlier event.
        cameraPositionState.cameraMoveStartedReason = cameraMoveStartedReason
        // Marker state keeps the camera target too, so markers can react to the same floor and
        // point.
        markerState.cameraTarget = target
    }

    override fun onMapMoved() {
        // Gesture handling depends on whether the view is still centered on the user, read at the
        // moment of the move.
        cameraPositionState.handleXyCameraMovementDueToGesture(
            mapIsCenteredOnUser = mapView.isMapCenteredOnUser()
        )
    }

    override fun onMarkerGestured(
        mapPoint: GZMMapPoint,
        mapKey: String?,
        markerType: GZMGesturedMarkerType,
        isLongPress: Boolean
    ) {
        // With no handler for this gesture kind there is nothing to report, so the marker lookup
        // is skipped entirely.
        val onMarkerGestured = if (isLongPress) {
            onMarkerLongPress
        } else {
            onMarkerTap
        } ?: return
        Logger.d(markerType.toString())
        // Parking and UserLocation always produce a marker. Only the Poi branch can end in null:
        // when the key is missing, when it matches no marker, or when the matched marker has an
        // unlisted subtype.
        val gesturedMarker = when (markerType) {
            GZMGesturedMarkerType.Parking -> GZMGesturedMapMarker.Parking
            GZMGesturedMarkerType.Poi -> {
                // A POI gesture without a key cannot be matched to a marker, so it is dropped
                // rather than reported.
                if (mapKey != null) {
                    // The key pairs the floor map of the gestured point with mapKey, the same id
                    // type held by keyedMapMarkers entries, which the lookup below compares
                    // against.
                    val markerKey = GZMPlaceMapId(mapPoint.mapId, mapKey)
                    Logger.d(markerKey.toString())
                    // Only markers currently held in the marker state are reported; a key not
                    // found there yields no callback.
                    val keyedMarker = markerState.keyedMapMarkers.find { it.id == markerKey }
                    // find returns the first marker with that id, so if several share it only the
                    // earliest in the list is reported.
                    if (keyedMarker != null) {
                        Logger.d(keyedMarker.toString())
                        // Map the marker found on the map to the kind of marker reported to the caller.
                        when (keyedMarker) {
                            is GZMMapMarker.DroppedPin -> GZMGesturedMapMarker.DroppedPin(markerKey)
                            is GZMMapMarker.Custom -> GZMGesturedMapMarker.CustomPoi(markerKey)
                            is GZMMapMarker.Poi, is GZMMapMarker.Landmark -> GZMGesturedMapMarker.Poi(markerKey)
                            else -> null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // The user-location marker carries the gestured map point rather than a key, since no
            // marker lookup is done for it.
            GZMGesturedMarkerType.UserLocation -> GZMGesturedMapMarker.UserLocation(mapPoint)
        }
        if (gesturedMarker != null) {
            // The handler runs on whatever thread delivered this callback; unlike onInit, nothing
            // is posted to the UI thread.
            onMarkerGestured(gesturedMarker)
        }
    }

    override fun onNavNextStep(stepInfo: GZMNavStepInfo) = Unit

    override fun onNavStep(stepInfo: GZMNavStepInfo) = Unit

    override fun onNavEvent(event: GZMNavEvent, nextIcon: GZMNavIcon, instructionText: String) = Unit

    override fun onNavStepUpdate(
        totalSteps: Int,
        currentStep: Long,
        distanceToNextStep: Long,
        secondsToNextStep: Long
    ) = Unit

    /**
     * Neither the point nor the reason is used: any parking selection replaces the current
     * selection with the single Parking value.
     */
    override fun onParkingMarkerSelected(mapPoint: GZMMapPoint, selectionReason: GZMPoiSelectionReason) {
        markerState.rawSelection = GZMMapMarkerSelection.Parking
    }

    override fun onPoiSelected(
        poiMapId: GZMPlaceMapId,
        point: GZMPoint,
        poiSelectionReason: GZMPoiSelectionReason
    ) {
        // A site id of -1 signals that nothing is selected, which clears the selection.
        if (poiMapId.mapSiteId != -1) {
            Logger.d("poiMapId=$poiMapId, mapXY=$point")
            // The selection reason is not used, and the point only reaches the log; matching uses
            // the id alone.
            val markerOnMap = markerState.keyedMapMarkers.find { it.id == poiMapId }
            // Selections of POIs that have no matching marker leave the current selection
            // unchanged.
            if (markerOnMap != null) {
                // The selection records the id, not the marker object that was found.
                markerState.rawSelection = GZMMapMarkerSelection.Keyed(poiMapId)
            }
        } else {
            markerState.rawSelection = null
            Logger.d("Selection none")
        }
    }

    private companion object {
        /**
         * Because this function is in the companion, it reads nothing from a listener instance.
         * Every input is passed explicitly, and the order of steps below decides what each state
         * sees when it first receives the view.
         */
        fun initializeMap(
            mapView: GZMMapViewNative,
            properties: GZMMapProperties,
            markerState: GZMMapMarkerState,
            uiSettings: GZMUiSettings,
            contentPadding: PaddingValues,
            cameraPositionState: GZMCameraPositionState,
            userLocationProvider: () -> GZMUserLocationUpdate?,
            routeDefinition: GZMRouteDefinition?,
            uiSettingsState: MutableState<GZMUiSettings>,
            density: Density,
            insetsState: MutableState<PaddingValues>,
            layoutDirection: LayoutDirection,
            locationState: MutableState<GZMUserLocationUpdate?>,
            routeState: MutableState<GZMRouteDefinition?>,
            mapReadyState: MutableState<Unit?>,
            mapSetState: MutableState<GZMMapViewNative?>,
        ) {
            // Force camera to default mode.
            mapView.setMapMode(GZMMapMode.Normal)
            // Centering and POI selection are switched off first, so later state updates start
            // from a known baseline.
            mapView.centerMapOnUser(false)
            mapView.allowPoiSelection(false)

            // Set floor maps for building groups
            properties.floorMapsForBuildingGroups.forEach {
                // Each entry pairs a building group key with its floor map, and all entries are
                // applied before onResume.
                mapView.setMapForBuilding(it.key, it.value)
            }

            // The view is resumed before the state objects receive it, so their first calls go to
            // a running map.
            mapView.onResume()
            markerState.map = mapView
            // Settings are applied before insets, and both calls receive the same uiSettings
            // value.
            updateUiSettings(
                mapView = mapView,
                uiSettingsState = uiSettingsState,
                uiSettings = uiSettings,
            )
            updateMapInsets(
                mapView = mapView,
                density = density,
                insetsState = insetsState,
                layoutDirection = layoutDirection,
                uiSettings = uiSettings,
                contentPadding = contentPadding,
            )
            cameraPositionState.map = mapView
            // A lambda is stored rather than a value so later reads see the provider's current
            // location.
            cameraPositionState.userLocationUpdate = { userLocationProvider() }
            // Unlike the stored lambda above, this calls the provider once now, so the location
            // applied at startup is the one available at this moment.
            updateLocation(
                mapView = mapView,
                locationState = locationState,
                locationUpdate = userLocationProvider(),
            )
            // A null routeDefinition is passed through as is; what it does is left to updateRoute.
            updateRoute(
                mapView = mapView,
                routeState = routeState,
                routeDefinition = routeDefinition,
            )
            // Ready state is signalled only after settings, insets, location and route have been
            // applied.
            mapReadyState.updateMapReadyState()
            // The map-set update is serialized on a shared lock object, so concurrent
            // initializations cannot interleave it.
            synchronized(Unit) {
                // synchronized(Unit) locks the single Unit object, so every initializeMap in the
                // process, for any view, contends for this one monitor.
                mapSetState.updateMapSetState(mapView)
            }
        }
    }
}
