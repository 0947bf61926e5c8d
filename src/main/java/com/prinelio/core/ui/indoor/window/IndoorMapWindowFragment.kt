/*
 * Hosts an indoor map view in a fragment, passes the map's callbacks on to a listener fragment,
 * and drives the map from calls made by other screens. Taps and selections are turned into
 * IndoorMapClick values and sent straight to the listener. Floor, navigation and init callbacks
 * are posted to the UI thread as task objects. Most map calls are guarded by mapInitialized, which
 * only onInit sets. Padding and route previews requested before init, or while paused, are kept as
 * pending values and applied later in onInit or resumeMapView. The map view is reached only
 * through the binding, so map calls made outside the view's lifetime do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor.window

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mapwindow.AppRestartTask
import mapwindow.DashboardLazyColumnLambda
import com.prinelio.core.databinding.FragmentIndoorMapWindowBinding
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapClick
import com.prinelio.core.model.local.map.IndoorMapClickType
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.map.RoutePreviewInputs
import com.prinelio.core.platform.GZLog.External
import com.prinelio.core.platform.GZLog.Logcat
import com.prinelio.core.platform.GZLog.OnDevice
import app.indoor.HiltIndoorMapFragment
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.map.GZMLabelUtil
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMCameraMoveStartedReason
import com.prinelio.map.GZMCustomPoiInfo
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMGesturedMarkerType
import com.prinelio.map.GZMLabelInfo
import com.prinelio.map.GZMMapMode
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMNavEvent
import com.prinelio.map.GZMNavIcon
import com.prinelio.map.GZMNavStepInfo
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoiSelectionReason
import com.prinelio.map.GZMPoint
import com.prinelio.map.NavStateUpdateRunnable
import com.prinelio.map.MapUpdateTask
import indoor.nav.IndoorMapFloorTask
import indoor.nav.LaunchCallback
import indoor.nav.NavStepRunnable
import indoor.nav.NavTaskRunnable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The fragment is itself the map view's listener: onViewCreated registers it, so every override in
 * the listener region below is called by the map view.
 */
@AndroidEntryPoint
class IndoorMapWindowFragment : HiltIndoorMapFragment(), GZMMapViewNative.MapViewListener {

    /**
     * Receives clicks and map state from this fragment. The reference is stored as a BaseFragment,
     * so only an implementation that is also a BaseFragment is ever called.
     */
    interface IndoorMapListener {
        fun onIndoorClick(click: IndoorMapClick)
        fun onIndoorLongClick(click: IndoorMapClick)
        fun onLocationChanged(location: GZMLocation)
        fun onFloorChanged(siteId: Int, buildingId: Int, floorId: Int)
        fun onMapMoved()
        fun onMapReady()
        fun onMapCleared()

        /** Kind 0 of indoor.nav.DialogClickListener (built nowhere); no listener acts on it. */
        fun onDialogClick() {}
    }

    interface IndoorNavListener

    override val screenName: String? = null

    /**
     * Any value assigned here must also implement IndoorMapListener, because the callbacks cast it
     * to that interface before calling it.
     */
    var indoorMapListener: BaseFragment? = null

    var indoorNavFragment: IndoorNavFragment? = null

    /**
     * Stays null until selectSite. While it is null, showMap, showParkingMarkerAt, showRoute and
     * route preview creation make no map call.
     */
    var siteId: Int? = null

    @Inject
    lateinit var brandManager: BrandManager

    val viewModel: IndoorMapWindowViewModel by viewModels()

    /**
     * Changed only by resumeMapView and pauseMapView, not by onResume. Route previews and preview
     * steps are sent to the map only while it is true.
     */
    var resumed = false
    @JvmField var mapInitialized = false
    /**
     * Padding held back while the map is not initialized or after a pause. onInit applies it only
     * when the bottom value is above 0.
     */
    private var pendingPaddingTop = 0
    private var pendingPaddingBottom = 0
    var viewPaddingTop = 0
    var viewPaddingBottom = 0

    /**
     * Set when the user moves the map, and cleared when code or a marker selection moves the
     * camera again. While it is true, setViewPadding does not recenter.
     */
    var mapMovedByUser = false

    var isRecenterEnabled: Boolean = true
    var isMapEnabled: Boolean = true
    /**
     * The JVM setter is renamed because the generated name would clash with the setDroppedPins
     * function, which has the same signature.
     */
    @set:JvmName("assignDroppedPins")
    var droppedPins: List<DroppedPin> = emptyList()

    var mapMode: GZMMapMode = GZMMapMode.Normal
    /**
     * The preview currently drawn on the map. setRoutePreview compares against it to skip
     * redrawing an identical preview.
     */
    private var routePreview: RoutePreviewInputs? = null

    //region Fragment Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIndoorMapWindowBinding.inflate(inflater, container, false)
        // getMapView reads this binding, so map calls only work from this point until
        // onDestroyView clears it.
        mapBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logcat.verbose("MapView.addListener")
        // onInit, the only place that sets mapInitialized, reaches this fragment through this
        // registration.
        getMapView()?.addListener(this)

        // Map config, buildings and the user location reach the map through collector objects that
        // hold a reference to this fragment.
        collectInViewLifecycle(viewModel.mapConfig, MapConfigCollector(this))
        collectInViewLifecycle(viewModel.buildingsFlow, MapForBuildingCollector(this))
        collectInViewLifecycle(viewModel.locationFlow, DashboardLazyColumnLambda(this))
    }

    override fun onResume() {
        super.onResume()
        OnDevice.debug("MapView.onResume")
        // Resumes only the map view itself. The resumed flag and rendering are restored separately
        // by resumeMapView.
        getMapView()?.onResume()
    }

    override fun onPause() {
        // Runs before super with refresh true: rendering stops, IPS returns to normal mode, and
        // the padding and route preview are saved as pending.
        pauseMapView(true)
        super.onPause()
    }

    override fun onDestroyView() {
        OnDevice.debug("MapView.release")
        // The map is released before super, and the binding is cleared after it. From then on
        // getMapView returns null and every map call is skipped.
        getMapView()?.release()
        super.onDestroyView()
        mapBinding = null
    }

    //endregion

    //region GZMMapViewNative.MapViewListener

    override fun onCameraEvent(
        target: GZMMapPoint,
        zoom: Float,
        bearing: Float,
        mapScale: Float,
        isUserAction: Boolean,
        moveStartedReason: GZMCameraMoveStartedReason?
    ) { }

    override fun onInit(success: Boolean) {
        Logcat.verbose("onInit success: $success")
        // If init fails, the flag stays false and every guarded call is dropped or deferred.
        mapInitialized = success

        // Applies padding requested before init. With animate true, it also recenters unless the
        // user has already moved the map.
        if (pendingPaddingBottom > 0) {
            setViewPadding(pendingPaddingTop, pendingPaddingBottom, true)
        }

        Logcat.verbose("MapView.setPoiIconColors")
        // Each icon kind gets a pair of colors resolved through the brand manager from resource
        // ids.
        getMapView()?.setPoiIconColors(
            brandManager.resolveColor(2131100480),
            brandManager.resolveColor(2131100481)
        )
        Logcat.verbose("MapView.setParkingMarkerIconColors")
        getMapView()?.setParkingMarkerIconColors(
            brandManager.resolveColor(2131100469),
            brandManager.resolveColor(2131100470)
        )
        Logcat.verbose("MapView.setDroppedPinIconColors")
        getMapView()?.setDroppedPinIconColors(
            brandManager.resolveColor(2131099783),
            brandManager.resolveColor(2131099784)
        )

        // The rest of init handling runs on the UI thread with the result. Nothing is posted if
        // the fragment has no activity.
        activity?.runOnUiThread(MapUpdateTask(success, this))
    }

    override fun onLongTapEvent(point: GZMPoint) {
        OnDevice.debug("onLongTapEvent(x = ${point.x}, y = ${point.y})")
        // A long press on the map drops a pin there, on the floor in view
        val floor = getMapView()?.cameraPosition?.floorMapId ?: return
        (indoorMapListener as IndoorMapListener?)?.onIndoorLongClick(
            IndoorMapClick(IndoorMapClickType.LONGPRESS, floor.mapSiteId, floor.mapBuildingId, floor.mapFloorId, point.x, point.y)
        )
    }

    /**
     * Both floor focus changes and outdoor map loads go to IndoorMapFloorTask. They differ only in
     * the last argument: 1 here and 0 in onMapLoaded.
     */
    override fun onMapFocusChange(floorMapId: GZMFloorMapId, isLoading: Boolean) {
        OnDevice.debug("onFocusChange(${floorMapId.mapSiteId}, ${floorMapId.mapBuildingId}, ${floorMapId.mapFloorId}, $isLoading)")
        activity?.runOnUiThread(IndoorMapFloorTask(this, floorMapId, 1))
    }

    override fun onMapLoaded(floorMapId: GZMFloorMapId, nativeMapPtr: Long, isOutdoorMap: Boolean) {
        OnDevice.debug("onMapLoaded(${floorMapId.mapSiteId}, ${floorMapId.mapBuildingId}, ${floorMapId.mapFloorId}, $isOutdoorMap)")
        // Indoor map loads are only logged and are not forwarded.
        if (isOutdoorMap) {
            activity?.runOnUiThread(IndoorMapFloorTask(this, floorMapId, 0))
        }
    }

    /**
     * Marks the camera as user-moved so later padding changes do not recenter, then posts
     * LaunchCallback to the UI thread.
     */
    override fun onMapMoved() {
        AnalyticsManager.trackEvent("MapBrowse", emptyMap())
        mapMovedByUser = true
        activity?.runOnUiThread(LaunchCallback(this, 0))
    }

    override fun onMarkerGestured(mapPoint: GZMMapPoint, key: String?, markerType: GZMGesturedMarkerType, isLongPress: Boolean) {
        OnDevice.debug("onMarkerGestured(s = ${mapPoint.mapSiteId}, b = ${mapPoint.mapBuildingId}, f = ${mapPoint.mapFloorId}, k = $key, x = ${mapPoint.point.x}, y = ${mapPoint.point.y}, markerType = $markerType, isLongPress = $isLongPress)")
        // Only the user location marker is handled; gestures on any other marker type are ignored.
        when (markerType) {
            GZMGesturedMarkerType.UserLocation -> {
                val clickType = if (isLongPress) "long press" else "tap"
                AnalyticsManager.trackEvent("BlueDotClick", mapOf("clickType" to clickType))
                // Tapping the blue dot counts as returning to the user, so later padding changes
                // may recenter again.
                mapMovedByUser = false

                val mapClick = IndoorMapClick(
                    type = IndoorMapClickType.USER_LOCATION,
                    mapSiteId = mapPoint.mapSiteId,
                    mapBuildingId = mapPoint.mapBuildingId,
                    mapFloorId = mapPoint.mapFloorId,
                    x = mapPoint.point.x,
                    y = mapPoint.point.y,
                )
                if (isLongPress) {
                    (indoorMapListener as IndoorMapListener?)?.onIndoorLongClick(mapClick)
                } else {
                    (indoorMapListener as IndoorMapListener?)?.onIndoorClick(mapClick)
                }
            }
            else -> {}
        }
    }

    override fun onNavEvent(navEvent: GZMNavEvent, iconIndex: GZMNavIcon, text: String) {
        OnDevice.debug("onNavEvent: $navEvent - $text")
        // Each navigation callback is handed to a task object on the UI thread. onNavNextStep and
        // onNavStep share NavStepRunnable and differ only by its last argument, 1 or 0.
        activity?.runOnUiThread(NavTaskRunnable(0, this, navEvent, iconIndex, text))
    }

    override fun onNavNextStep(stepInfo: GZMNavStepInfo) {
        OnDevice.debug("onNavNextStep: ${stepInfo.index}, ${stepInfo.type}, ${stepInfo.text}")
        activity?.runOnUiThread(NavStepRunnable(this, stepInfo, 1))
    }

    override fun onNavStep(stepInfo: GZMNavStepInfo) {
        OnDevice.debug("onNavStep: ${stepInfo.index}, ${stepInfo.type}, ${stepInfo.text}, ${stepInfo.startMapKey}")
        activity?.runOnUiThread(NavStepRunnable(this, stepInfo, 0))
    }

    override fun onNavStepUpdate(navStepIndex: Int, f: Long, m: Long, r: Long) {
        OnDevice.debug("onNavStepUpdate: $navStepIndex, $f, $m, $r")
        activity?.runOnUiThread(NavStateUpdateRunnable(this, navStepIndex, f, m, r))
    }

    /**
     * Selecting the parking marker clears the user-moved flag and reports a PARKING click carrying
     * the selection reason.
     */
    override fun onParkingMarkerSelected(mapPoint: GZMMapPoint, reason: GZMPoiSelectionReason) {
        OnDevice.debug("onParkingMarkerSelected(s = ${mapPoint.mapSiteId}, b = ${mapPoint.mapBuildingId}, f = ${mapPoint.mapFloorId}, x = ${mapPoint.point.x}, y = ${mapPoint.point.y})")
        mapMovedByUser = false

        (indoorMapListener as IndoorMapListener?)?.onIndoorClick(
            IndoorMapClick(
                type = IndoorMapClickType.PARKING,
                mapSiteId = mapPoint.mapSiteId,
                mapBuildingId = mapPoint.mapBuildingId,
                mapFloorId = mapPoint.mapFloorId,
                x = mapPoint.point.x,
                y = mapPoint.point.y,
                reason = reason
            )
        )
    }

    override fun onPoiSelected(placeMapId: GZMPlaceMapId, point: GZMPoint, reason: GZMPoiSelectionReason) {
        OnDevice.debug("onPOISelected(s = ${placeMapId.mapSiteId}, b = ${placeMapId.mapBuildingId}, f = ${placeMapId.mapFloorId}, k = ${placeMapId.mapKey}, x = ${point.x}, y = ${point.y}, reason = $reason)")
        // Selections reported as programmatic are dropped, so only other selection reasons reach
        // the listener.
        if (reason == GZMPoiSelectionReason.PROGRAMMATIC) return
        mapMovedByUser = false

        // Returns early when no listener is set, before any click is built.
        val listener = (indoorMapListener ?: return) as IndoorMapListener
        // Example: with a dropped pin whose mapKey is A, selecting key A gives DROPPED_PIN. Key B
        // with mapSiteId 3 gives POI, and key B with mapSiteId 0 gives MAP.
        val clickType = when {
            droppedPins.isEmpty() || droppedPins.none { it.mapKey == placeMapId.mapKey } ->
                if (placeMapId.mapSiteId > 0) IndoorMapClickType.POI else IndoorMapClickType.MAP
            else -> IndoorMapClickType.DROPPED_PIN
        }

        val mapClick = IndoorMapClick(
            type = clickType,
            mapSiteId = placeMapId.mapSiteId,
            mapBuildingId = placeMapId.mapBuildingId,
            mapFloorId = placeMapId.mapFloorId,
            x = point.x,
            y = point.y,
            mapKey = placeMapId.mapKey,
            reason = reason
        )
        listener.onIndoorClick(mapClick)
    }

    /**
     * A single tap carries only screen coordinates, with no site, building or floor.
     */
    override fun onSingleTapEvent(point: GZMPoint) {
        OnDevice.debug("onSingleTapEvent(x = ${point.x}, y = ${point.y})")
        (indoorMapListener as IndoorMapListener?)?.onIndoorClick(
            IndoorMapClick(
                type = IndoorMapClickType.MAP,
                x = point.x,
                y = point.y,
            )
        )
    }

    /**
     * The map calls this for each POI label. The name comes from a matching dropped pin first,
     * then from the manifest labels of the view model, and finally falls back to the raw map key.
     */
    override fun getLabelInfo(placeMapId: GZMPlaceMapId): GZMLabelInfo {

        val destination = IndoorMapLocation(placeMapId.mapSiteId, placeMapId.mapBuildingId, placeMapId.mapFloorId, placeMapId.mapKey)

        // Dropped pins take precedence over the labels from the manifest
        val existingPin = droppedPins.firstOrNull { it.mapLocation == destination }
        // Pin labels are always bold, with fixed type and priority values and no icon.
        var labelInfo = existingPin?.let { GZMLabelUtil.createLabelInfo(it.name, 1, true, 999999, null) }

        if (labelInfo == null) {
            // Inside this block, myLocation, buildings, manifestRepository and
            // placeSearchOrchestrator are taken from the view model.
            val foundInManifest = with (viewModel) {
                viewModel.mapsByBuilding[destination]?.let { mapLabel ->
                    // Image labels only get an icon when the file is part of the installed manifest
                    val iconImageName = if (mapLabel.type == 2) {
                        // Example: an imageUrl ending in /shop/x.png gives fileName x.png, which
                        // is looked up as assets/x.png and used only if that file exists.
                        val fileName = mapLabel.imageUrl?.substringAfterLast("/")
                        val installedFileName = "assets/" + fileName
                        if (manifestRepository.get().manifestFileExists(installedFileName)) {
                            fileName
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    val priority = mapLabel.priority
                    // Bold when the label is the user's location, or when the building filter is
                    // unset or contains it and the label is visible.
                    val isBold = destination == myLocation
                            || (buildings?.contains(destination) != false
                            && placeSearchOrchestrator.isLabelVisible(mapLabel))
                    GZMLabelUtil.createLabelInfo(mapLabel.name.trim(), mapLabel.type, isBold, priority, iconImageName)
                }
            }
            // An unknown place is labelled with its map key, type 1, not bold, with no priority
            // and no icon.
            labelInfo = foundInManifest ?: GZMLabelUtil.createLabelInfo(placeMapId.mapKey, 1, false, null, null)
        }

        Logcat.verbose("getLabelInfo(${placeMapId.mapSiteId}, ${placeMapId.mapBuildingId}, ${placeMapId.mapFloorId}, ${placeMapId.mapKey}) -> ${labelInfo.longName}")
        return labelInfo
    }

    //endregion

    //region PUBLIC INTERFACE

    fun addCustomPoi(poiInfo: GZMCustomPoiInfo) {
        // Calls made before init are dropped, not queued.
        if (!mapInitialized) return
        Logcat.debug("MapView.addCustomPoi s=${poiInfo.id.mapSiteId} b=${poiInfo.id.mapBuildingId} f=${poiInfo.id.mapFloorId} key=${poiInfo.id.mapKey} x=${poiInfo.xy.x} y=${poiInfo.xy.y} labelSettingsName=${poiInfo.labelSettingsName}")
        getMapView()?.addCustomPoi(poiInfo)
    }

    /**
     * Syncs the map with a new pin list by map point. Example: old pins A and B with new pins B
     * and C adds C, removes A and leaves B untouched.
     */
    fun setDroppedPins(pins: List<DroppedPin>) {
        if (mapInitialized) {
            // Pins are matched by their map point
            pins.filter { pin -> droppedPins.none { it.indoorMapPoint == pin.indoorMapPoint } }.forEach { pin ->
                addCustomPoi(pin.customInfo)
            }

            droppedPins.filter { pin -> pins.none { it.indoorMapPoint == pin.indoorMapPoint } }.forEach { pin ->
                val mapId = pin.placeMapId
                if (mapInitialized) {
                    Logcat.debug("MapView.removeCustomPoi s=${mapId.mapSiteId} b=${mapId.mapBuildingId} f=${mapId.mapFloorId} key=${mapId.mapKey}")
                    getMapView()?.removeCustomPoi(mapId)
                }
            }
        }
        // The list is stored even before init, and getLabelInfo and onPoiSelected read it from
        // then on.
        droppedPins = pins
        if (mapInitialized) {
            Logcat.verbose("MapView.refreshPoiLabels")
            // Refreshing makes the map ask getLabelInfo again, so labels follow the new pin list.
            getMapView()?.refreshPoiLabels()
        }
    }

    fun centerMapOnUser(isCentered: Boolean) {
        // Stored even before init, and exposed as shouldCenterOnUser. The map itself is updated
        // only once initialized.
        isRecenterEnabled = isCentered
        if (mapInitialized) {
            if (isCentered) {
                mapMovedByUser = false
            }
            Logcat.debug("MapView.centerMapOnUser $isCentered")
            getMapView()?.centerMapOnUser(isCentered)
        }
    }

    fun showMap(buildingId: Int, floorId: Int, centerMap: Boolean) {
        if (!mapInitialized) return
        mapMovedByUser = false
        this.siteId?.let {
            Logcat.debug("MapView.showMap s=$it b=$buildingId f=$floorId centerMap=$centerMap animate=false")
            // Uses the stored site with the given building and floor, and never animates.
            getMapView()?.showMap(GZMFloorMapId(it, buildingId, floorId), centerMap, false)
        }
    }

    /**
     * Applies top and bottom padding with zero side padding. Before init, the values are only kept
     * as pending.
     */
    fun setViewPadding(top: Int, bottom: Int, animate: Boolean = false) {
        if (!mapInitialized) {
            pendingPaddingTop = top
            pendingPaddingBottom = bottom
            return
        }
        // Repeating the current padding makes no map call.
        if (this.viewPaddingTop == top && this.viewPaddingBottom == bottom) return
        this.viewPaddingTop = top
        this.viewPaddingBottom = bottom
        // Example: setViewPadding(0, 300, true) recenters only while mapMovedByUser is false, and
        // animate false never recenters.
        val recenter = animate && !mapMovedByUser
        Logcat.verbose("MapView.setViewPadding bottomPadding=$bottom animate=true recenter=$recenter")
        getMapView()?.setViewPadding(0, top, 0, bottom, true, recenter)
        pendingPaddingTop = 0
        pendingPaddingBottom = 0
    }

    /**
     * Draws or removes the route preview. Before both resume and init, the value is stored as
     * pending and resumeMapView applies it later.
     */
    fun setRoutePreview(routePreview: RoutePreviewInputs?) {
        if (!resumed || !mapInitialized) {
            this.pendingRoutePreview = routePreview
            return
        }
        pendingRoutePreview = null
        if (this.routePreview == routePreview) return
        this.routePreview = routePreview
        // POI selection is turned off while a preview is shown and back on when it is removed.
        setPoiSelectionAllowed(routePreview == null)
        if (routePreview == null) {
            this.routePreviewStepId = null
            OnDevice.debug("MapView.removeRoutePreview")
            getMapView()?.removeRoutePreview()
        } else {
            External.verbose("MapView.setClosedPois")
            // Closed landmarks without a map location are skipped.
            getMapView()?.setClosedPois(routePreview.closedLandmarks.mapNotNull { it.mapLocation?.toGZMPlaceMapId() }.toTypedArray())
            mapMovedByUser = false
            // Without a site, only the closed POIs are set and no preview is created.
            siteId?.let {
                External.debug("MapView.createRoutePreview")
                val o = routePreview.origin.toGZMMapPoint()
                when (val d = routePreview.destination) {
                    is RoutePreviewDestination.PlaceDest -> {
                        // A place destination without a map location creates no preview.
                        d.place.mapLocation?.let {
                            getMapView()?.createRoutePreview(o, it.toGZMPlaceMapId())
                        }
                    }
                    is RoutePreviewDestination.PinDest -> {
                        getMapView()?.createRoutePreview(o, d.droppedPin.indoorMapPoint.toGZMMapPoint())
                    }
                }
                // Reapplies the last chosen step to the newly created preview, without animation.
                routePreviewStepId?.let {
                    setRoutePreviewStep(it, false)
                }
            }
        }
    }


    fun setRoutePreviewStep(stepId: Int, animate: Boolean) {
        // The step id is stored even when the map is not ready, so setRoutePreview and
        // resumeMapView can reapply it later.
        this.routePreviewStepId = stepId
        if (!resumed || !mapInitialized) return
        External.debug("MapView.setRoutePreviewStep stepId=$stepId animate=$animate")
        getMapView()?.setRoutePreviewStep(stepId, animate)
    }

    /**
     * Acts only on a change from not resumed to resumed. With refresh false, it just sets the
     * flag.
     */
    fun resumeMapView(refresh: Boolean = true) {
        if (!resumed) {
            resumed = true
            if (refresh) {
                OnDevice.debug("MapView.onResume")
                getMapView()?.onResume()
                OnDevice.debug("MapView.resumeRendering")
                getMapView()?.resumeRendering()
                // Blocks the calling thread until AppRestartTask, given the view model, finishes.
                runBlocking(block = AppRestartTask(viewModel))
                // Applies the preview deferred while paused; setRoutePreview then clears the
                // pending value.
                if (resumed && mapInitialized) {
                    pendingRoutePreview?.let { routePreview ->
                        setRoutePreview(routePreview)
                        this.routePreviewStepId?.let {
                            setRoutePreviewStep(it, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when resumed. With refresh false, it just clears the flag.
     */
    fun pauseMapView(refresh: Boolean) {
        if (resumed) {
            resumed = false
            if (refresh) {
                viewModel.setActive(false)
                OnDevice.debug("MapView.pauseRendering")
                getMapView()?.pauseRendering()
                // Switches the location service back to normal IPS mode while the map is paused.
                viewModel.locationRepository.locationService.setIPSNormalMode()
                OnDevice.debug("MapView.onPause")
                getMapView()?.onPause()
                // Bottom padding and route preview are applied again once the map is back
                pendingPaddingBottom = viewPaddingBottom
                viewPaddingBottom = 0
                // Clearing routePreview keeps the equality check in setRoutePreview from skipping
                // the redraw when the preview is reapplied on resume.
                pendingRoutePreview = routePreview
                routePreview = null
            }
        }
    }

    //endregion

    //region INTERNAL HELPERS

    fun setPois(buildings: List<Place>?) {
        // Buildings without a marker location are dropped; a null list stays null rather than
        // becoming empty.
        val buildingLocations = buildings?.mapNotNull { it.indoorMarkerLocation }
        viewModel.updateBuildings(buildingLocations)
        if (mapInitialized) {
            Logcat.verbose("MapView.refreshPoiLabels")
            getMapView()?.refreshPoiLabels()
        }
    }

    /**
     * Ignored before init.
     */
    private fun setPoiSelectionAllowed(isAllowed: Boolean) {
        if (mapInitialized) {
            OnDevice.verbose("MapView.allowPoiSelection $isAllowed")
            getMapView()?.allowPoiSelection(isAllowed)
        }
    }

    fun getMapView(): GZMMapViewNative? {
        return mapBinding?.mapView
    }

    /**
     * Places the parking marker on the stored site. Before init, nothing happens.
     */
    fun showParkingMarkerAt(buildingId: Int, floorId: Int, point: Point, selectMarker: Boolean) {
        if (!mapInitialized) return
        this.siteId?.let {
            Logcat.debug("MapView.showParkingMarker b=$buildingId f=$floorId x=${point.x} y=${point.y}")
            getMapView()?.showParkingMarker(GZMMapPoint(it, buildingId, floorId, point.x, point.y))
        }
        if (selectMarker && mapInitialized) {
            Logcat.debug("MapView.selectParkingMarker")
            getMapView()?.selectParkingMarker(true)
        }
        // Once initialized, every call turns off camera following for the parking marker and
        // re-enables POI selection.
        Logcat.verbose("MapView.setParkingMarkerFollowCamera false")
        getMapView()?.setParkingMarkerFollowCamera(false)
        setPoiSelectionAllowed(true)
    }

    //endregion

    var pendingRoutePreview: RoutePreviewInputs? = null
    /**
     * The last requested preview step, reapplied whenever a preview is drawn again.
     */
    var routePreviewStepId: Int? = null

    private var mapBinding: FragmentIndoorMapWindowBinding? = null

    /** Sets the map mode and the listener that the map's clicks and moves are reported to. */
    fun setupMapFragment(mapMode: GZMMapMode, listener: IndoorMapListener) {
        this.mapMode = mapMode
        // A listener that is not a BaseFragment is stored as null and receives no callbacks.
        indoorMapListener = listener as? BaseFragment
    }

    /** Shows the site [siteId]: the map is configured for it through the view model's map config. */
    fun selectSite(siteId: Int) {
        // Stored before the view model is told, so later map calls use this site.
        this.siteId = siteId
        viewModel.selectSite(siteId)
    }

    // Members IndoorNavFragment calls, built on the ones above.
    val shouldCenterOnUser: Boolean get() = isRecenterEnabled

    /**
     * Keeps the current top padding and changes only the bottom.
     */
    fun setMapPadding(centerOnUser: Boolean, bottom: Int, animate: Boolean) = setViewPadding(viewPaddingTop, bottom, animate)

    /**
     * Only CameraFocus.User turns centering on; any other value, or null, turns it off.
     */
    fun setCameraFocus(focus: com.prinelio.core.ui.indoor.IndoorBaseViewModel.CameraFocus?) =
        centerMapOnUser(focus == com.prinelio.core.ui.indoor.IndoorBaseViewModel.CameraFocus.User)

    /**
     * A null event is ignored. Otherwise the map shows that floor and centers on it.
     */
    fun showMap(event: com.prinelio.core.ui.nav.IndoorNavViewModel.ShowMap?) {
        event?.let { showMap(it.mapBuildingId, it.mapFloorId, true) }
    }

    /**
     * Switches floor without centering the map.
     */
    fun selectFloor(event: com.prinelio.core.ui.nav.IndoorNavViewModel.ShowMap) = showMap(event.mapBuildingId, event.mapFloorId, false)

    /**
     * Starts navigation only for ToPoi routes, and only once initialized with both a site and a
     * map view.
     */
    fun showRoute(route: com.prinelio.core.ui.nav.IndoorNavViewModel.StartNav) {
        val s = siteId ?: return
        val view = getMapView() ?: return
        if (mapInitialized && route is com.prinelio.core.ui.nav.IndoorNavViewModel.StartNav.ToPoi) {
            GZMMapViewNative.startNavigationByIdNative(view, GZMPlaceMapId(s, route.mapBuildingId, route.mapFloorId, route.mapKey))
        }
    }

    /**
     * A place without a marker location is ignored. Otherwise its POI is selected once the map is
     * initialized.
     */
    fun showDestination(place: Place) {
        val l = place.indoorMarkerLocation ?: return
        if (mapInitialized) getMapView()?.selectPoi(GZMPlaceMapId(l.mapSiteId, l.mapBuildingId, l.mapFloorId, l.mapKey), false)
    }
}
