/*
 * Holds a map view's state in plain fields and answers each call with listener events posted to
 * the main looper. Callbacks therefore run on the main thread in posting order, and never inside a
 * main-thread call that caused them. Camera changes go through moveCameraTo, which updates the
 * camera at once and posts the floor and camera events. Touch input reaches the companion
 * functions through MapViewTouchListener, which keeps the drag fields current through the static
 * accessors and ends in gestureMove. Navigation turns GZMRoutingService preview steps into
 * GZMNavStepInfo objects with filled text and running distances. After release the view reports
 * nothing until configureMap runs and listeners are added again.
 */
package com.prinelio.map

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.math.pow

/**
 * Stand-in for the app's absent native map renderer (the "gomap" engine behind GZMMapViewNative).
 * It is a plain FrameLayout that draws nothing but a neutral background. It keeps the state the
 * app gives it (configuration, camera, custom POIs, parking marker, user location, route preview
 * request, settings) and answers the way the renderer would: configureMap reports onInit(true),
 * camera moves and gestures report camera events, showMap reports the floor map loaded and
 * focused, selections report onPoiSelected / onParkingMarkerSelected. Listener callbacks and queued
 * calls run on the main looper. Navigation asks the routing engine (goroute, through
 * GZMRoutingService) for the route from the user location and reports its first step as the
 * START_NAVIGATION event, then as the step (onNavStep; getNavSteps holds the route's steps); without a user location it reports LOCATION_UNKNOWN and starts once
 * updateUserLocation gives one. It raises no later turn-by-turn events;
 * calls that hand over a CountDownLatch count it down at once. The static members are the
 * accessors and queued "native" calls that the map package's task classes use.
 */
class GZMMapViewNative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Events of the map view. Every method has an empty default. */
    interface MapViewListener {
        fun onInit(success: Boolean) {}

        fun onCameraEvent(
            target: GZMMapPoint,
            zoom: Float,
            tilt: Float,
            bearing: Float,
            isCameraMoving: Boolean,
            cameraMoveStartedReason: GZMCameraMoveStartedReason?,
        ) {}

        fun onMapMoved() {}

        fun onSingleTapEvent(point: GZMPoint) {}

        fun onLongTapEvent(point: GZMPoint) {}

        fun onMapLoaded(mapId: GZMFloorMapId, handle: Long, primaryMap: Boolean) {}

        fun onMapFocusChange(mapId: GZMFloorMapId, triggerMapMove: Boolean) {}

        /** Label to draw for a POI of the map data. */
        fun getLabelInfo(poiMapId: GZMPlaceMapId): GZMLabelInfo =
            GZMLabelInfo(true, 0, poiMapId.mapKey, poiMapId.mapKey, GZMLabelInfo.LABELTYPE_POI)

        fun onMarkerGestured(mapPoint: GZMMapPoint, mapKey: String?, markerType: GZMGesturedMarkerType, isLongPress: Boolean) {}

        fun onNavNextStep(stepInfo: GZMNavStepInfo) {}

        fun onNavStep(stepInfo: GZMNavStepInfo) {}

        fun onNavEvent(event: GZMNavEvent, nextIcon: GZMNavIcon, instructionText: String) {}

        fun onNavStepUpdate(totalSteps: Int, currentStep: Long, distanceToNextStep: Long, secondsToNextStep: Long) {}

        fun onParkingMarkerSelected(mapPoint: GZMMapPoint, selectionReason: GZMPoiSelectionReason) {}

        fun onPoiSelected(poiMapId: GZMPlaceMapId, point: GZMPoint, poiSelectionReason: GZMPoiSelectionReason) {}
    }

    /** A listener that needs none of the events by default. */
    interface Listener : MapViewListener

    /** Receives the renderer's log lines. */
    interface GZMMapViewLogger {
        fun handleLogMessage(priority: Int, tag: String, message: String)
    }

    /** Log receiver that accepts missing tags and messages. */
    interface GZMMapLogger {
        fun handleLogMessage(priority: Int, tag: String?, message: String?)
    }

    /** A queued renderer call with a result. */
    fun interface QueuedNativeCalls {
        /**
         * runQueuedListCall runs this and discards the result.
         */
        fun execute(): Any?
    }

    /** A queued renderer call without a result: implement [run] or [executeVoid]. */
    interface QueuedVoidNativeCalls {
        /**
         * executeVoid calls run by default, so overriding either one is enough; an implementation
         * that overrides neither does nothing.
         */
        fun run() {}

        /**
         * runQueuedListCall calls this method, never run directly.
         */
        fun executeVoid() {
            run()
        }
    }

    /**
     * Every listener notification, onInit and queueEvent are posted here; release removes all
     * posts that have not run yet.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted loops iterate over a snapshot, so a listener can add or remove listeners during a
     * callback without disturbing the loop in progress.
     */
    private val listeners = CopyOnWriteArrayList<MapViewListener>()
    /**
     * Receives raw touches from onTouchEvent and reports gestures to the MapViewTouchListener set
     * in init.
     */
    private val touchHandler = TouchHandler(context)

    // ---- state handed over by the app
    private var config: GZMMapViewConfig? = null
    /**
     * Set to true only inside the posted onInit block, so isInitialized stays false until that
     * block has run.
     */
    private var initializedFlag = false
    private var resumed = false
    /**
     * A wall-clock deadline in milliseconds: Long.MAX_VALUE means without end and 0 means paused.
     * Example: resumeRendering(500) at time t stores t + 500.
     */
    private var renderingUntil = 0L
    /**
     * NONE until configureMap resets the site or a camera call replaces the whole position.
     */
    private var camera = GZMCameraPosition.NONE
    private var mapMode = GZMMapMode.Normal
    private var language = "en"
    private var closedPois: List<GZMPlaceMapId> = emptyList()
    /**
     * A later call for the same floor overwrites the earlier group id.
     */
    private val buildingGroups = LinkedHashMap<GZMFloorMapId, Int>()
    private var autoFocus = true
    private var followUser = false
    private var poiSelectionAllowed = true
    private var locationMarkerVisible = false
    /**
     * Null until the first updateUserLocation call. The change from null to a location is what
     * starts a navigation that is waiting for one.
     */
    private var userLocation: GZMMapPoint? = null
    private val customPois = LinkedHashMap<GZMPlaceMapId, GZMCustomPoiInfo>()
    private var parkingMarker: GZMMapPoint? = null
    private var parkingFollowsCamera = false
    /**
     * The second value is either a GZMMapPoint or a GZMPlaceMapId, depending on which
     * createRoutePreview overload ran.
     */
    private var routePreview: Pair<GZMMapPoint, Any>? = null
    private var routePreviewStep: Int? = null
    private var navInstruction = 0
    /**
     * Stored in left, top, right, bottom order.
     */
    private var padding = FloatArray(4)
    /**
     * Keys below CUSTOM_SETTINGS_START's ordinal are named default settings; keys at or above it
     * are custom ids from runQueuedLabelMarkerCall.
     */
    private val labelSettings = HashMap<Int, GZMLabelMarkerSettings>()
    /**
     * Keyed by "poi", "parking", "droppedPin" or "label" plus a settings name; each pair is the
     * normal color, then the selected color.
     */
    private val iconColors = HashMap<String, Pair<Int, Int>>()

    // ---- touch state used by MapViewTouchListener
    private var touchOn = true
    /**
     * These fields are read and written only through the companion accessors and gesture
     * functions.
     */
    private var draggingNow = false
    private var dragPosX = 0f
    private var dragPosY = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * The camera center captured at touchDragStart; touchDragTo moves the camera relative to it.
     */
    private var dragAnchor: GZMPoint? = null

    init {
        // The view draws nothing itself, so this flat grey is all that appears on screen.
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE))
        contentDescription = "Indoor map"
        isClickable = true
        // The listener is handed the view so that it can reach the private touch state through the
        // companion accessors.
        touchHandler.setEventListener(MapViewTouchListener(this))
    }

    // ------------------------------------------------------------------ life cycle

    /** True once configureMap has been answered with onInit(true), until release. */
    val isInitialized: Boolean
        get() = initializedFlag

    fun addListener(listener: MapViewListener) {
        // Adding the same listener twice keeps a single entry, so it gets each event once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: MapViewListener) {
        listeners.remove(listener)
    }

    fun configureMap(config: GZMMapViewConfig) {
        this.config = config
        log(Log.DEBUG, "configureMap version=${config.version} site=${config.siteId} data=${config.dataPath}")
        // Floor ids are kept when the site is unchanged. Example: a camera on site 3 configured
        // for site 5 gets floorMapId GZMFloorMapId(5, -1, -1).
        if (camera.floorMapId.mapSiteId != config.siteId) {
            camera = camera.copy(floorMapId = GZMFloorMapId(config.siteId, -1, -1))
        }
        // onInit is posted, so a listener added on the main thread right after configureMap still
        // receives it.
        mainHandler.post {
            initializedFlag = true
            for (listener in listeners) listener.onInit(true)
        }
    }

    fun onResume() {
        resumed = true
    }

    fun onPause() {
        resumed = false
    }

    fun resumeRendering() {
        renderingUntil = Long.MAX_VALUE
    }

    /** Keeps rendering for [durationMs] (the stand-in draws nothing, so this is only recorded). */
    fun resumeRendering(durationMs: Long) {
        // Example: a duration of 0 sets the deadline to now.
        renderingUntil = System.currentTimeMillis() + durationMs
    }

    fun pauseRendering() {
        renderingUntil = 0L
    }

    fun release() {
        log(Log.DEBUG, "release")
        // Clears navigation and listeners but keeps the camera, POIs and settings for a later
        // configureMap.
        initializedFlag = false
        navDestination = null
        navSteps = null
        listeners.clear()
        // Clearing pending posts means events queued before release are never delivered.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /** Runs [event] on the renderer's queue (the main looper here). */
    fun queueEvent(event: Runnable) {
        // The runnable runs on the main thread after the message that is running now.
        mainHandler.post(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch off, gestures are not computed and FrameLayout's default click handling
        // applies.
        if (!touchOn) return super.onTouchEvent(event)
        // The view falls back to FrameLayout handling only when the touch handler does not consume
        // the event.
        return touchHandler.doTouchEvent(event) || super.onTouchEvent(event)
    }

    // ------------------------------------------------------------------ settings

    fun setMapMode(mode: GZMMapMode) {
        mapMode = mode
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setClosedPois(closedPois: Array<GZMPlaceMapId>) {
        // The array is copied, so later changes to the caller's array have no effect.
        this.closedPois = closedPois.toList()
    }

    fun setMapForBuilding(floorMapId: GZMFloorMapId, buildingGroupId: Int) {
        buildingGroups[floorMapId] = buildingGroupId
    }

    fun setAutoFocusMode(enabled: Boolean) {
        autoFocus = enabled
    }

    fun allowPoiSelection(allowed: Boolean) {
        poiSelectionAllowed = allowed
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchOn = enabled
    }

    fun setNavInstruction(value: Int) {
        navInstruction = value
    }

    fun setViewPadding(left: Float, top: Float, right: Float, bottom: Float, animate: Boolean, recenter: Boolean) {
        // Recentering happens only when recenter is set, the camera follows the user and a user
        // location is known.
        padding = floatArrayOf(left, top, right, bottom)
        if (recenter && followUser) userLocation?.let { moveCameraTo(camera.copy(floorMapId = it.mapId, center = it.point), animate, GZMCameraMoveStartedReason.API_ANIMATION) }
    }

    fun setViewPadding(left: Int, top: Int, right: Int, bottom: Int, animate: Boolean, recenter: Boolean) {
        setViewPadding(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), animate, recenter)
    }

    fun setPoiIconColors(color: Int, selectedColor: Int) {
        iconColors["poi"] = color to selectedColor
    }

    fun setParkingMarkerIconColors(color: Int, selectedColor: Int) {
        iconColors["parking"] = color to selectedColor
    }

    fun setDroppedPinIconColors(color: Int, selectedColor: Int) {
        iconColors["droppedPin"] = color to selectedColor
    }

    fun refreshPoiLabels() {
        // Nothing is drawn, so there are no labels to refresh.
    }

    // ------------------------------------------------------------------ camera

    /** The current camera. */
    val cameraPosition: GZMCameraPosition
        get() = camera

    /** Moves the camera and reports the camera event (and a floor focus change, if any). */
    fun moveCamera(position: GZMCameraPosition, animate: Boolean) {
        moveCameraTo(position, animate, GZMCameraMoveStartedReason.API_ANIMATION)
    }

    fun showMap(floorMapId: GZMFloorMapId, centerMap: Boolean, animate: Boolean) {
        // Only the floor changes; center, zoom, tilt and bearing stay as they are, and a new floor
        // also posts onMapLoaded and onMapFocusChange.
        moveCameraTo(camera.copy(floorMapId = floorMapId), animate, GZMCameraMoveStartedReason.API_ANIMATION)
    }

    fun showMapAtPoi(placeMapId: GZMPlaceMapId, animate: Boolean) {
        // Falls back to the current center when the POI is not a custom POI of this view.
        val center = customPois[placeMapId]?.xy ?: camera.center
        moveCameraTo(camera.copy(floorMapId = placeMapId.mapId, center = center), animate, GZMCameraMoveStartedReason.API_ANIMATION)
    }

    fun centerMapOnUser(center: Boolean) {
        followUser = center
        // Passing false only stops following; the camera does not move.
        if (center) userLocation?.let { moveCameraTo(camera.copy(floorMapId = it.mapId, center = it.point), true, GZMCameraMoveStartedReason.API_ANIMATION) }
    }

    fun isMapCenteredOnUser(): Boolean {
        val user = userLocation ?: return false
        // The floor and center must equal the user's exactly. Any gesture clears followUser, so
        // the method returns false after the user touches the map.
        return followUser && user.mapId == camera.floorMapId && user.point == camera.center
    }

    private fun moveCameraTo(position: GZMCameraPosition, animate: Boolean, reason: GZMCameraMoveStartedReason) {
        // Must be compared before camera is overwritten, or the floor events would never be sent.
        val floorChanged = position.floorMapId != camera.floorMapId
        camera = position
        val target = GZMMapPoint(position.floorMapId, position.center)
        // camera is already updated when the events are posted, so cameraPosition returns the new
        // value before listeners hear of the move.
        notifyListeners {
            if (floorChanged) {
                it.onMapLoaded(position.floorMapId, 0L, false)
                it.onMapFocusChange(position.floorMapId, animate)
            }
            it.onCameraEvent(target, position.zoom, position.tilt, position.bearing, false, reason)
        }
    }

    // ------------------------------------------------------------------ user location

    fun setLocationMarkerVisible(visible: Boolean) {
        locationMarkerVisible = visible
    }

    fun updateUserLocation(location: GZMMapPoint, region: Int, accuracy: Float, heading: Float, timeStampMs: Long) {
        // Read before the assignment so the first location can be told apart from later ones.
        val located = userLocation != null
        userLocation = location
        // A waiting destination is routed only on the first location; later updates do not
        // reroute.
        navDestination?.takeIf { !located }?.let { startNavigation(location, it) }
        // While following, every update moves the camera, animated, and may switch the floor.
        if (followUser) moveCameraTo(camera.copy(floorMapId = location.mapId, center = location.point), true, GZMCameraMoveStartedReason.API_ANIMATION)
    }

    // ------------------------------------------------------------------ POIs and markers

    fun addCustomPoi(poiInfo: GZMCustomPoiInfo) {
        customPois[poiInfo.id] = poiInfo
    }

    fun removeCustomPoi(placeMapId: GZMPlaceMapId) {
        customPois.remove(placeMapId)
    }

    fun removeAllCustomPois() {
        customPois.clear()
    }

    /** Selects a POI programmatically and reports it as selected. */
    fun selectPoi(placeMapId: GZMPlaceMapId, animate: Boolean) {
        // An id that is not a custom POI is still reported, with a default GZMPoint.
        val point = customPois[placeMapId]?.xy ?: GZMPoint()
        notifyListeners { it.onPoiSelected(placeMapId, point, GZMPoiSelectionReason.PROGRAMMATIC) }
    }

    fun showParkingMarker(mapPoint: GZMMapPoint) {
        parkingMarker = mapPoint
    }

    fun hideParkingMarker() {
        parkingMarker = null
    }

    fun selectParkingMarker(select: Boolean) {
        // Does nothing without a marker, and select = false reports nothing.
        val marker = parkingMarker ?: return
        if (select) notifyListeners { it.onParkingMarkerSelected(marker, GZMPoiSelectionReason.PROGRAMMATIC) }
    }

    fun setParkingMarkerFollowCamera(follow: Boolean) {
        parkingFollowsCamera = follow
    }

    fun centerMapOnParkingMarker() {
        parkingMarker?.let { moveCameraTo(camera.copy(floorMapId = it.mapId, center = it.point), true, GZMCameraMoveStartedReason.API_ANIMATION) }
    }

    // ------------------------------------------------------------------ route preview

    fun createRoutePreview(from: GZMMapPoint, to: GZMMapPoint) {
        // The target is kept only for the view's own state; nothing here computes a route for the
        // preview.
        routePreview = from to to
    }

    fun createRoutePreview(from: GZMMapPoint, to: GZMPlaceMapId) {
        routePreview = from to to
    }

    fun removeRoutePreview() {
        routePreview = null
        routePreviewStep = null
    }

    fun setRoutePreviewStep(stepId: Int, animate: Boolean) {
        routePreviewStep = stepId
    }

    /** The steps of the active route, as startNavigation made them (it reports only the first step). */
    fun getNavSteps(): Array<GZMNavStepInfo>? = navSteps

    /**
     * Null until a route is found, and cleared by release; a failed route leaves the earlier array
     * in place.
     */
    private var navSteps: Array<GZMNavStepInfo>? = null

    // ------------------------------------------------------------------ navigation

    private var navDestination: Any? = null
    /**
     * Created on the first route request and reused after that.
     */
    private var routing: GZMRoutingService? = null

    /** Guidance to [to] (a GZMPlaceMapId or GZMMapPoint) from [from], or from the user location. */
    fun startNavigation(from: GZMMapPoint?, to: Any) {
        // Stored before the origin check, so updateUserLocation can start the route once a
        // location arrives.
        navDestination = to
        val origin = from ?: userLocation
        if (origin == null) {
            notifyListeners { it.onNavEvent(GZMNavEvent.LOCATION_UNKNOWN, GZMNavIcon.LOCATING, "") }
            return
        }
        // The routing engine's graph is shared by every GZMRoutingService; the app has configured it.
        val service = routing ?: GZMRoutingService().also { routing = it }
        // A destination of any other type gives null, which is reported as UNABLE_TO_GET_ROUTE.
        val steps = when (to) {
            is GZMPlaceMapId -> service.getRoutePreviewSteps(origin, to)
            is GZMMapPoint -> service.getRoutePreviewSteps(origin, to)
            else -> null
        }
        // Both a null result and an empty list end here.
        val first = steps?.firstOrNull()
        if (first == null) {
            notifyListeners { it.onNavEvent(GZMNavEvent.UNABLE_TO_GET_ROUTE, GZMNavIcon.LOCATING, "") }
            return
        }
        log(Log.INFO, "navigation from $origin to $to: ${steps.size} steps")
        // The renderer fills the step's distance and the destination's label into the text.
        val name = (to as? GZMPlaceMapId)?.let { id -> listeners.firstOrNull()?.getLabelInfo(id)?.longName }
        // The destination name comes from the first listener's getLabelInfo, whose default returns
        // the mapKey; with no listener, DESTINATION is left in the text. Example: "Walk
        // ${STEP_DIST} ft to ${DESTINATION}" with 120 ft and the name "Gate" becomes "Walk 120 ft
        // to Gate".
        fun fill(step: GZMRoutePreviewStep) = step.instructionText.replace("\${STEP_DIST}", step.distanceInFeetToNextStep.toString())
            .let { t -> name?.let { t.replace("\${DESTINATION}", it) } ?: t }
        val text = fill(first)
        // The route's steps as the renderer hands them to the app; the app fills the landmark and floor placeholders
        // of the step it is told of (onNavStep).
        var remaining = steps.sumOf { it.distanceInFeetToNextStep }
        // Each step gets the distance left before it is subtracted. Example: steps of 100, 50 and
        // 30 ft give distanceToDestination values of 180, 80 and 30.
        val infos = steps.mapIndexed { index, step ->
            GZMNavStepInfo().apply {
                this.index = index
                this.text = fill(step)
                attributes = step.attributes
                typeRawValue = step.typeRawValue
                // Every step gets the CONTINUE icon, whatever its type.
                iconIndexRawValue = GZMNavIcon.CONTINUE.rawValue
                startMapBuildingId = step.startMapBuildingId
                startMapFloorId = step.startMapFloorId
                startMapKey = step.startMapKey
                endMapBuildingId = step.endMapBuildingId
                endMapFloorId = step.endMapFloorId
                endMapKey = step.endMapKey
                distanceToNextStep = step.distanceInFeetToNextStep
                distanceToDestination = remaining
                remaining -= step.distanceInFeetToNextStep
            }
        }.toTypedArray()
        // Set before the posts, so a listener can call getNavSteps from either callback.
        navSteps = infos
        notifyListeners { it.onNavEvent(GZMNavEvent.START_NAVIGATION, GZMNavIcon.CONTINUE, text) }
        // Posted after START_NAVIGATION, so the handler's FIFO order delivers that event first.
        notifyListeners { it.onNavStep(infos[0]) }
    }

    // ------------------------------------------------------------------ helpers

    private fun notifyListeners(block: (MapViewListener) -> Unit) {
        // The listener list is read when the block runs, not when it is posted, so listeners added
        // in between are called too.
        mainHandler.post { for (listener in listeners) block(listener) }
    }

    /** Map units per screen pixel at the current zoom. */
    private fun unitsPerPixel(): Float = 2f.pow(GZMCameraPosition.DEFAULT_ZOOM - camera.zoom)

    /**
     * Example: one zoom level above DEFAULT_ZOOM gives 0.5 map units per pixel, and DEFAULT_ZOOM
     * gives 1.
     */
    private fun screenToMap(x: Float, y: Float): GZMPoint {
        val upp = unitsPerPixel()
        // Only center and zoom are used. Example: in a 1000 x 800 view at DEFAULT_ZOOM, a tap at
        // (600, 400) maps to the center plus (100, 0).
        return GZMPoint(camera.center.x + (x - width / 2f) * upp, camera.center.y + (y - height / 2f) * upp)
    }

    private fun gestureMove(position: GZMCameraPosition) {
        // Any gesture ends following the user, so later location updates stop moving the camera.
        followUser = false
        moveCameraTo(position, false, GZMCameraMoveStartedReason.GESTURE)
        notifyListeners { it.onMapMoved() }
    }

    companion object {
        /**
         * Shared by every view and set without synchronization.
         */
        private var loggerDelegate: GZMMapViewLogger? = null
        private var mapLogger: GZMMapLogger? = null

        @JvmStatic
        fun setLoggerDelegate(delegate: GZMMapViewLogger?) {
            loggerDelegate = delegate
        }

        /** Registers a log receiver that accepts missing tags and messages. */
        @JvmStatic
        fun setMapLogger(logger: GZMMapLogger?) {
            mapLogger = logger
        }

        @JvmStatic
        fun removeLoggerDelegate() {
            loggerDelegate = null
            mapLogger = null
        }

        @JvmStatic
        fun onLog(priority: Int, tag: String, message: String) {
            // Both receivers get every line when both are set.
            loggerDelegate?.handleLogMessage(priority, tag, message)
            mapLogger?.handleLogMessage(priority, tag, message)
        }

        private fun log(priority: Int, message: String) = onLog(priority, "GZMMapViewNative", message)

        // ---------------------------------------------------------- touch accessors

        @JvmStatic
        fun isTouchEnabled(view: GZMMapViewNative): Boolean = view.touchOn

        @JvmStatic
        fun isDragging(view: GZMMapViewNative): Boolean = view.draggingNow

        @JvmStatic
        fun setDragging(view: GZMMapViewNative, dragging: Boolean) {
            view.draggingNow = dragging
        }

        @JvmStatic
        fun getDragX(view: GZMMapViewNative): Float = view.dragPosX

        @JvmStatic
        fun setDragX(view: GZMMapViewNative, x: Float) {
            view.dragPosX = x
        }

        @JvmStatic
        fun getDragY(view: GZMMapViewNative): Float = view.dragPosY

        @JvmStatic
        fun setDragY(view: GZMMapViewNative, y: Float) {
            view.dragPosY = y
        }

        @JvmStatic
        fun getInitialX(view: GZMMapViewNative): Float = view.downX

        @JvmStatic
        fun setInitialX(view: GZMMapViewNative, x: Float) {
            view.downX = x
        }

        @JvmStatic
        fun getInitialY(view: GZMMapViewNative): Float = view.downY

        @JvmStatic
        fun setInitialY(view: GZMMapViewNative, y: Float) {
            view.downY = y
        }

        // ---------------------------------------------------------- gestures

        @JvmStatic
        fun touchSingleTap(view: GZMMapViewNative, x: Float, y: Float) {
            // A tap only reports the map point; it does not select POIs or markers.
            val point = view.screenToMap(x, y)
            view.notifyListeners { it.onSingleTapEvent(point) }
        }

        @JvmStatic
        fun touchSingleTapLongPress(view: GZMMapViewNative, x: Float, y: Float) {
            val point = view.screenToMap(x, y)
            view.notifyListeners { it.onLongTapEvent(point) }
        }

        @JvmStatic
        fun touchDoubleTap(view: GZMMapViewNative, x: Float, y: Float) {
            // Centers on the tapped point and zooms in one level, which halves the units per
            // pixel.
            view.gestureMove(view.camera.copy(center = view.screenToMap(x, y), zoom = view.camera.zoom + 1f))
        }

        @JvmStatic
        fun touchTwoFingerSingleTap(view: GZMMapViewNative, x: Float, y: Float) {
            // Zooms out one level around the current center.
            view.gestureMove(view.camera.copy(zoom = view.camera.zoom - 1f))
        }

        @JvmStatic
        fun touchTwoFingerSwipe(view: GZMMapViewNative, x: Float, y: Float) {
            // Example: tilt 30 with a swipe of y = 100 gives 20; the result is clamped to 0..60.
            val tilt = (view.camera.tilt - y * 0.1f).coerceIn(0f, 60f)
            view.gestureMove(view.camera.copy(tilt = tilt))
        }

        @JvmStatic
        fun touchPinchZoom(view: GZMMapViewNative, scale: Float) {
            // Zero or negative scales are ignored because their logarithm is undefined.
            if (scale <= 0f) return
            // Zoom changes by log2 of the scale: a scale of 2 adds one level and 0.5 removes one.
            val zoom = view.camera.zoom + (kotlin.math.ln(scale.toDouble()) / kotlin.math.ln(2.0)).toFloat()
            view.gestureMove(view.camera.copy(zoom = zoom))
        }

        @JvmStatic
        fun touchRotate(view: GZMMapViewNative, angle: Float, focusX: Float, focusY: Float) {
            // Keeps the bearing in [0, 360): 350 + 20 gives 10 and 10 - 30 gives 340.
            view.gestureMove(view.camera.copy(bearing = ((view.camera.bearing + angle) % 360f + 360f) % 360f))
        }

        @JvmStatic
        fun touchDragStart(view: GZMMapViewNative, x: Float, y: Float) {
            // Also records the drag position; touchDragTo measures from downX and downY, which the
            // touch listener sets through setInitialX and setInitialY.
            view.dragAnchor = view.camera.center
            view.dragPosX = x
            view.dragPosY = y
        }

        @JvmStatic
        fun touchDragTo(view: GZMMapViewNative, x: Float, y: Float) {
            // Without a drag start, the current center serves as the anchor.
            val anchor = view.dragAnchor ?: view.camera.center
            val upp = view.unitsPerPixel()
            // The finger's offset is subtracted so the content follows it: a drag of 50 px right
            // at 1 unit per pixel moves the center 50 units left.
            val center = GZMPoint(anchor.x - (x - view.downX) * upp, anchor.y - (y - view.downY) * upp)
            view.gestureMove(view.camera.copy(center = center))
        }

        @JvmStatic
        fun touchFling(view: GZMMapViewNative, x: Float, y: Float, velocityX: Float, velocityY: Float) {
            // A short glide: a tenth of a second of the fling velocity.
            val upp = view.unitsPerPixel()
            val c = view.camera.center
            // Example: a velocity of 1000 px/s at 1 unit per pixel moves the center 100 units
            // against the fling.
            view.gestureMove(view.camera.copy(center = GZMPoint(c.x - velocityX * 0.1f * upp, c.y - velocityY * 0.1f * upp)))
        }

        // ---------------------------------------------------------- queued renderer calls

        @JvmStatic
        fun runMainQueueLoop(view: GZMMapViewNative) {
            // The renderer's queue is the main looper, which runs by itself.
        }

        @JvmStatic
        fun runQueuedListCall(view: GZMMapViewNative, calls: List<*>) {
            // Runs on the calling thread in list order. Results are discarded and items of other
            // types are skipped; an object that is both kinds only gets executeVoid.
            for (call in calls) {
                when (call) {
                    is QueuedVoidNativeCalls -> call.executeVoid()
                    is QueuedNativeCalls -> call.execute()
                    is Runnable -> call.run()
                }
            }
        }

        @JvmStatic
        fun runQueuedLabelMarkerCall(view: GZMMapViewNative, settings: GZMLabelMarkerSettings): Any? {
            // New ids count up from CUSTOM_SETTINGS_START's ordinal by the map's current size.
            // Example: with two entries stored, the id is that ordinal plus 2.
            val id = GZMDefaultLabelSettingsName.CUSTOM_SETTINGS_START.ordinal + view.labelSettings.size
            view.labelSettings[id] = settings
            return id
        }

        @JvmStatic
        fun runQueuedCustomPoiCall(view: GZMMapViewNative, poiInfo: GZMCustomPoiInfo): Any? {
            view.addCustomPoi(poiInfo)
            // Always returns true; an existing POI with the same id is replaced.
            return true
        }

        @JvmStatic
        fun createLabelSettingsNative(view: GZMMapViewNative, name: Int) {
            // Existing settings under this name are kept.
            view.labelSettings.getOrPut(name) { GZMLabelMarkerSettings() }
        }

        @JvmStatic
        fun createLabelSettingsFromExistingNative(view: GZMMapViewNative, name: Int, existing: Int) {
            // The same settings object is stored under both names, so changing one changes the
            // other; an unknown existing name gives fresh settings.
            view.labelSettings[name] = view.labelSettings[existing] ?: GZMLabelMarkerSettings()
        }

        @JvmStatic
        fun getLabelSettingsNative(view: GZMMapViewNative, name: Int): Any? = view.labelSettings[name]

        @JvmStatic
        fun deleteAllCustomLabelSettingsNative(view: GZMMapViewNative) {
            // Named defaults below CUSTOM_SETTINGS_START stay; only custom ids are removed.
            view.labelSettings.keys.removeAll { it >= GZMDefaultLabelSettingsName.CUSTOM_SETTINGS_START.ordinal }
        }

        @JvmStatic
        fun setLabelIconColorNative(view: GZMMapViewNative, name: Int, color: Int): Any? {
            // The single color is used for both the normal and the selected state.
            view.iconColors["label$name"] = color to color
            return true
        }

        @JvmStatic
        fun setLabelSelectedStyleNative(view: GZMMapViewNative, name: Int, selectedName: Int): Any? {
            // If the selected name has no settings, nothing changes, but true is still returned.
            view.labelSettings[selectedName]?.let { view.labelSettings[name] = it }
            return true
        }

        @JvmStatic
        fun setPoiIconColorsNative(view: GZMMapViewNative, color: Int, selectedColor: Int) = view.setPoiIconColors(color, selectedColor)

        @JvmStatic
        fun setDroppedPinIconColorsNative(view: GZMMapViewNative, color: Int, selectedColor: Int) =
            view.setDroppedPinIconColors(color, selectedColor)

        @JvmStatic
        fun setParkingMarkerIconColorsNative(view: GZMMapViewNative, color: Int, selectedColor: Int) =
            view.setParkingMarkerIconColors(color, selectedColor)

        @JvmStatic
        fun refreshPoiLabelsNative(view: GZMMapViewNative) = view.refreshPoiLabels()

        @JvmStatic
        fun removeCustomPoiNative(view: GZMMapViewNative, placeMapId: GZMPlaceMapId) = view.removeCustomPoi(placeMapId)

        @JvmStatic
        fun removeAllCustomPoisNative(view: GZMMapViewNative) = view.removeAllCustomPois()

        @JvmStatic
        fun selectPoiNative(view: GZMMapViewNative, placeMapId: GZMPlaceMapId, animate: Boolean) = view.selectPoi(placeMapId, animate)

        @JvmStatic
        fun showMapAtPoiNative(view: GZMMapViewNative, placeMapId: GZMPlaceMapId, animate: Boolean) =
            view.showMapAtPoi(placeMapId, animate)

        @JvmStatic
        fun showMapNative(view: GZMMapViewNative, floorMapId: GZMFloorMapId, centerMap: Boolean, animate: Boolean) =
            view.showMap(floorMapId, centerMap, animate)

        @JvmStatic
        fun setMapModeWithFlagsNative(view: GZMMapViewNative, mode: GZMMapMode, first: Boolean, second: Boolean) = view.setMapMode(mode)

        @JvmStatic
        fun showParkingMarkerNative(view: GZMMapViewNative, mapPoint: GZMMapPoint) = view.showParkingMarker(mapPoint)

        @JvmStatic
        fun hideParkingMarkerNative(view: GZMMapViewNative) = view.hideParkingMarker()

        @JvmStatic
        fun centerMapOnParkingMarkerNative(view: GZMMapViewNative) = view.centerMapOnParkingMarker()

        /**
         * Always returns null, so callers must handle the absence of preview steps.
         */
        @JvmStatic
        fun getRoutePreviewStepsNative(view: GZMMapViewNative): Any? = null

        @JvmStatic
        fun removeRoutePreviewNative(view: GZMMapViewNative) = view.removeRoutePreview()

        @JvmStatic
        fun setNavInstructionNative(view: GZMMapViewNative, value: Int) = view.setNavInstruction(value)

        /**
         * A null origin makes startNavigation route from the user location, or wait for one.
         */
        @JvmStatic
        fun startNavigationByIdNative(view: GZMMapViewNative, placeMapId: GZMPlaceMapId) = view.startNavigation(null, placeMapId)

        @JvmStatic
        fun startNavigationToPlaceNative(view: GZMMapViewNative, from: GZMMapPoint, to: GZMPlaceMapId, flags: Int) =
            view.startNavigation(from, to)

        @JvmStatic
        fun startNavigationToPointNative(view: GZMMapViewNative, from: GZMMapPoint, to: GZMMapPoint, flags: Int) =
            view.startNavigation(from, to)

        @JvmStatic
        fun startNavigationToXyNative(view: GZMMapViewNative, to: GZMMapPoint) = view.startNavigation(null, to)

        @JvmStatic
        fun setWrongWayThresholdNative(view: GZMMapViewNative, first: Float, second: Float) {}

        /**
         * A duration above zero only selects an animated move; the length itself is not used.
         */
        @JvmStatic
        fun setCameraAngleXNative(view: GZMMapViewNative, angle: Float, duration: Float) =
            view.moveCamera(view.camera.copy(tilt = angle), duration > 0f)

        @JvmStatic
        fun setCameraAngleZNative(view: GZMMapViewNative, angle: Float, duration: Float) =
            view.moveCamera(view.camera.copy(bearing = angle), duration > 0f)

        @JvmStatic
        fun setCameraZoomNative(view: GZMMapViewNative, zoom: Float, duration: Float) =
            view.moveCamera(view.camera.copy(zoom = zoom), duration > 0f)

        @JvmStatic
        fun setCameraXYNative(view: GZMMapViewNative, x: Float, y: Float, duration: Float) =
            view.moveCamera(view.camera.copy(center = GZMPoint(x, y)), duration > 0f)

        @JvmStatic
        fun setAngleZNative(view: GZMMapViewNative, marker: Long, angle: Float, duration: Float) {}

        @JvmStatic
        fun setScaleNative(view: GZMMapViewNative, marker: Long, scale: Float, duration: Float) {}

        @JvmStatic
        fun setMarkerAlphaSortNative(view: GZMMapViewNative, marker: Long, order: Int) {}

        @JvmStatic
        fun setMarkerDepthSortNative(view: GZMMapViewNative, marker: Long, order: Int) {}

        @JvmStatic
        fun removeMarkerNative(view: GZMMapViewNative, marker: Long) {}

        @JvmStatic
        fun unloadMapNative(view: GZMMapViewNative, mapHandle: Long) {}

        @JvmStatic
        fun createMarkerOfLinesNative(
            view: GZMMapViewNative, markers: LongArray, values: FloatArray, first: Float, second: Float, option: Int,
            flag: Boolean, latch: CountDownLatch,
        ) {
            // Counted down at once, so a caller waiting on the latch continues right away and the
            // markers array is left untouched.
            latch.countDown()
        }

        @JvmStatic
        fun createMarkerOfCirclesNative(
            view: GZMMapViewNative, markers: LongArray, values: FloatArray, first: Float, second: Float, option: Int,
            flag: Boolean, latch: CountDownLatch,
        ) {
            latch.countDown()
        }

        @JvmStatic
        fun createMarkerFromModelNative(view: GZMMapViewNative, markers: LongArray, model: String, latch: CountDownLatch) {
            latch.countDown()
        }

        @JvmStatic
        fun updateFloorMarkers(view: GZMMapViewNative, markers: LongArray, floorMapId: GZMFloorMapId, latch: CountDownLatch) {
            // Counted down at once; the floor's markers are not changed.
            latch.countDown()
        }
    }
}
