/*
 * Hosts a native indoor map view in Compose and keeps it in step with the composable's arguments.
 * IndoorMap holds what was last applied (padding, UI settings, route, user location, the map
 * reference) in remembered vars and passes them as getter and setter lambdas. createMap builds and
 * configures the view and gives those vars to IndoorMapViewListener as VarState and IntVarState
 * wrappers. updateMap, run by AndroidView once the native map is initialized, compares each
 * argument with its applied value and pushes only changes. A coroutine polls the user location
 * every two seconds under synchronized(Unit), and releaseMap clears the map reference under that
 * same lock before releasing the view.
 */
package com.prinelio.map.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import com.prinelio.map.GZMContentPaddingBehavior
import com.prinelio.map.GZMMapProperties
import com.prinelio.map.GZMMapViewConfig
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMPoint
import com.prinelio.map.GZMRouteDefinition
import com.prinelio.map.GZMUiSettings
import com.prinelio.map.GZMUserLocationUpdate
import com.prinelio.map.log.Logger
import kotlinx.coroutines.delay

/**
 * Jetpack Compose composable that displays an indoor map hosted in an [AndroidView].
 *
 * In inspection mode only an empty [Box] with [modifier] is shown. The map view is recreated
 * when [properties] change and is released when it leaves composition. [userLocationUpdate]
 * is polled every two seconds.
 *
 * @param properties          Map data path and default site.
 * @param mapMarkerState      Marker state bound to the map.
 * @param cameraPositionState Camera state; its position selects the initial site.
 * @param userLocationUpdate  Source of the current user location, or null to hide it.
 * @param modifier            Compose [Modifier] applied to the [AndroidView] container.
 * @param uiSettings          UI appearance and interaction options.
 * @param innerPadding        Padding applied to the map view.
 * @param selectedDestination Route to preview, if any.
 */
@Composable
fun IndoorMap(
    properties: GZMMapProperties,
    mapMarkerState: GZMMapMarkerState,
    cameraPositionState: GZMCameraPositionState,
    userLocationUpdate: () -> GZMUserLocationUpdate?,
    modifier: Modifier = Modifier,
    uiSettings: GZMUiSettings = GZMUiSettings(),
    innerPadding: PaddingValues = PaddingValues(),
    selectedDestination: GZMRouteDefinition? = null,
    onPoint: ((GZMPoint) -> Unit)? = null,
    onMarker: ((GZMGesturedMapMarker) -> Unit)? = null,
    onMarkerTap: ((GZMGesturedMapMarker) -> Unit)? = null,
) {
    // Preview tooling has no native map, so returning here means none of the remembered state,
    // polling or view below is created.
    val isInEditMode = LocalInspectionMode.current
    if (isInEditMode) {
        Box(modifier = modifier)
        return
    }
    // These counters sit outside key(properties), so they keep counting across view recreations
    // that the key triggers.
    var recomps by remember { mutableIntStateOf(0) }
    var changes by remember { mutableIntStateOf(0) }
    // When properties is not equal to the previous value, everything in this block is discarded
    // and rebuilt. The remembered vars reset, the polling effect restarts, the old view gets
    // onRelease and factory runs again.
    key(properties) {
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        // Starts as empty padding, so an all-zero innerPadding compares equal and setViewPadding
        // is never sent for it.
        var contentPadding by remember {
            mutableStateOf<PaddingValues>(PaddingValues())
        }
        var routePreviewObjects by remember { mutableStateOf(emptyList<Any>()) }
        // Last location pushed to the map, so applyUserLocation only calls the native view when
        // the polled value differs from it.
        var appliedUserLocation by remember { mutableStateOf<GZMUserLocationUpdate?>(null) }
        // The effect is launched once, so the latest lambda is read through this updated state
        // instead of restarting the loop when the caller passes a new lambda.
        val locationSource by rememberUpdatedState(userLocationUpdate)
        val mapUpdateSignal by remember { mutableStateOf(Unit) }
        // Null until the listener stores the initialized view, and null again after releaseMap;
        // the loop skips applying a location while it is null.
        var innerMap by remember { mutableStateOf<GZMMapViewNative?>(null) }
        // A constant key runs the loop once per key block; it is cancelled when the block leaves
        // composition.
        LaunchedEffect(true) {
            while(true) {
                // The source lambda is called before taking the lock, so the release path never
                // waits on it.
                val location = locationSource()
                mapUpdateSignal
                // Same lock as the release path, which clears the map reference.
                synchronized(Unit) {
                    // A null location hides the marker if one was shown, and an unchanged location
                    // makes no native call.
                    innerMap?.let { map ->
                        applyUserLocation(map, { appliedUserLocation }, { appliedUserLocation = it }, location)
                    }
                }
                // New locations therefore reach the map up to two seconds late. Cancellation takes
                // effect at this suspension point.
                delay(2_000)
            }
        }
        // Starts at default settings, so the first update sends setAutoFocusMode only if the
        // passed autoBuildingFocusEnabled differs from the default.
        var uiSetting by remember { mutableStateOf<GZMUiSettings>(GZMUiSettings()) }
        var destination by remember { mutableStateOf<GZMRouteDefinition?>(null) }

        // factory runs once per key block and update runs after it and again on recomposition.
        // onRelease runs when the view leaves composition, including when properties change.
        AndroidView(
            factory = { ctx ->
                createMap(cameraPositionState = cameraPositionState, mapMarkerState = mapMarkerState, properties = properties, recomps = {recomps}, setRecomps = { recomps = it }, changes = { changes }, uiSettings = uiSettings, innerPadding = innerPadding, userLocationSource = userLocationUpdate, selectedDestination = selectedDestination, density = density, contentPadding = { contentPadding }, layoutDirection = layoutDirection, routePreview = { routePreviewObjects }, userLocation = { appliedUserLocation }, innerMap = { innerMap }, uiSettings2 = { uiSetting }, destination = { destination }, onPoint = onPoint, onMarker = onMarker, onMarkerTap = onMarkerTap, context = ctx, setChanges = { changes = it }, setContentPadding = { contentPadding = it }, setUserLocation = { appliedUserLocation = it }, setInnerMap = { innerMap = it }, setUiSettings2 = { uiSetting = it }, setDestination = { destination = it })
            },
            modifier = modifier.fillMaxSize(),
            update = { mapView ->
                updateMap(uiSettings = uiSettings, innerPadding = innerPadding, selectedDestination = selectedDestination, uiSetting = { uiSetting }, setUiSetting = { uiSetting = it }, density = density, contentPadding = { contentPadding }, setContentPadding = { contentPadding = it }, layoutDirection = layoutDirection, destination = { destination }, setDestination = { destination = it }, mapView = mapView)
            },
            onRelease = { mapView ->
                releaseMap(cameraPositionState, mapMarkerState, { mapUpdateSignal }, { innerMap = it }, mapView)
            },
        )
    }
}

private fun createMap(
    cameraPositionState: GZMCameraPositionState,
    mapMarkerState: GZMMapMarkerState,
    properties: GZMMapProperties,
    recomps: () -> Int,
    setRecomps: (Int) -> Unit,
    changes: () -> Int,
    uiSettings: GZMUiSettings,
    innerPadding: PaddingValues,
    userLocationSource: () -> GZMUserLocationUpdate?,
    selectedDestination: GZMRouteDefinition?,
    density: Density,
    contentPadding: () -> PaddingValues,
    layoutDirection: LayoutDirection,
    routePreview: () -> List<Any>,
    userLocation: () -> GZMUserLocationUpdate?,
    innerMap: () -> GZMMapViewNative?,
    uiSettings2: () -> GZMUiSettings,
    destination: () -> GZMRouteDefinition?,
    onPoint: ((GZMPoint) -> Unit)?,
    onMarker: ((GZMGesturedMapMarker) -> Unit)?,
    onMarkerTap: ((GZMGesturedMapMarker) -> Unit)?,
    context: Context,
    setChanges: (Int) -> Unit,
    setContentPadding: (PaddingValues) -> Unit,
    setUserLocation: (GZMUserLocationUpdate?) -> Unit,
    setInnerMap: (GZMMapViewNative?) -> Unit,
    setUiSettings2: (GZMUiSettings) -> Unit,
    setDestination: (GZMRouteDefinition?) -> Unit,
): GZMMapViewNative {
    // Both states are detached first so they never point at a previous view while the new one is
    // being configured.
    cameraPositionState.map = null
    cameraPositionState.userLocationUpdate = null
    mapMarkerState.map = null
    val mapView = GZMMapViewNative(context)
    // Incremented on every factory call, so it grows by one each time properties cause the view to
    // be rebuilt.
    setRecomps(recomps() + 1)

    // Fall back to the configured default site when the camera position has no valid site.
    val centerMapId = cameraPositionState.position.mapId
    // A camera site id of 12 is used as is. A site id of 0 or below falls back to
    // properties.defaultMapSiteId and logs a warning.
    val initialMapSiteId = if (centerMapId.mapSiteId > 0) {
        centerMapId.mapSiteId
    } else {
        properties.defaultMapSiteId.also {
            Logger.w("Invalid default camera position. Defaulting to site $it")
        }
    }
    Logger.d("configuring map for site: $initialMapSiteId, dataPath:${properties.dataPath}")
    // The configuration combines the data path and the chosen initial site.
    mapView.configureMap(
        GZMMapViewConfig(4, properties.dataPath, initialMapSiteId),
    )

    // Throws if the context chain has no Activity, so the factory fails for, say, an application
    // context.
    val activity = context.findActivity()
    // The wrappers route the listener's reads and writes to IndoorMap's remembered vars, so values
    // it records are seen by updateMap's diffing. A fresh state is created for each view.
    mapView.addListener(IndoorMapViewListener(activity, IntVarState(changes, setChanges), IntVarState(recomps, setRecomps), mapView, properties, mapMarkerState, uiSettings, innerPadding, cameraPositionState, userLocationSource, selectedDestination, VarState(uiSettings2, setUiSettings2), density, VarState(contentPadding, setContentPadding), layoutDirection, VarState(userLocation, setUserLocation), VarState(destination, setDestination), mutableStateOf(null), VarState(innerMap, setInnerMap), onMarker, onMarkerTap, onPoint))
    return mapView
}

/**
 * Walks the baseContext chain and returns the first Activity found.
 */
private fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    // Reached when the chain ends at a context that is not a ContextWrapper.
    error("Cannot retrieve Activity from given Context. " +
            "Must be Activity or ContextWrapper.")
}

private fun updateMap(
    uiSettings: GZMUiSettings,
    innerPadding: PaddingValues,
    selectedDestination: GZMRouteDefinition?,
    uiSetting: () -> GZMUiSettings,
    setUiSetting: (GZMUiSettings) -> Unit,
    density: Density,
    contentPadding: () -> PaddingValues,
    setContentPadding: (PaddingValues) -> Unit,
    layoutDirection: LayoutDirection,
    destination: () -> GZMRouteDefinition?,
    setDestination: (GZMRouteDefinition?) -> Unit,
    mapView: GZMMapViewNative
) {
    // Nothing is recorded on this early return, so applied values stay unchanged. A later call
    // after initialization still sees the differences and pushes them.
    if (!mapView.isInitialized) {
        // Native map isn't ready yet.
        return
    }

    // Each apply step compares against its last applied value, so recompositions with equal
    // arguments make no native calls.
    applyUiSettings(mapView, uiSetting, setUiSetting, uiSettings)
    applyViewPadding(mapView, density, contentPadding, setContentPadding, layoutDirection, uiSettings, innerPadding)
    applyRouteDefinition(mapView, destination, setDestination, selectedDestination)
}

/**
 * Steps run in order: the loop's reference is cleared under the lock, the states are detached, and
 * only then is the native view released.
 */
private fun releaseMap(cameraPositionState: GZMCameraPositionState, mapMarkerState: GZMMapMarkerState, mapUpdateSignal: () -> Unit, setInnerMap: (GZMMapViewNative?) -> Unit, mapView: GZMMapViewNative) {
    mapUpdateSignal()
    // Clear the map reference under the lock used by the location loop before releasing.
    synchronized(Unit) {
        // The loop checks innerMap inside this same lock, so once this block ends no location
        // update can start on the view being released.
        setInnerMap(null)
    }
    cameraPositionState.map = null
    mapMarkerState.map = null

    Logger.d("mv.release")
    // Release comes last, after every reference held here has been dropped.
    mapView.release()
}

/**
 * Sides are resolved with the given direction before comparing. For example, start = 8.dp in Ltr
 * equals an absolute left of 8.dp.
 */
private fun paddingEquals(left: PaddingValues, layoutDirection: LayoutDirection, right: PaddingValues): Boolean {
    return left.calculateLeftPadding(layoutDirection) == right.calculateLeftPadding(layoutDirection) &&
            left.calculateTopPadding() == right.calculateTopPadding() &&
            left.calculateRightPadding(layoutDirection) == right.calculateRightPadding(layoutDirection) &&
            left.calculateBottomPadding() == right.calculateBottomPadding()
}

private fun applyViewPadding(mapView: GZMMapViewNative, density: Density, contentPaddingValues: () -> PaddingValues, contentPadding: (PaddingValues) -> Unit, layoutDirection: LayoutDirection, uiSettings: GZMUiSettings, padding: PaddingValues) {
    // Skips the native call when the resolved padding equals the padding last applied.
    if (!paddingEquals(contentPaddingValues(), layoutDirection, padding)) {
        Logger.d("updating padding")
        // Dp values are converted to pixels with the density, for example 16.dp at density 2.0
        // becomes 32f. The two flags are true and true for RecenterWithAnimation, false and false
        // for DoNotRecenter, and false and true for any other behavior.
        mapView.setViewPadding(
            density.run { padding.calculateLeftPadding(layoutDirection).toPx() },
            density.run { padding.calculateTopPadding().toPx() },
            density.run { padding.calculateRightPadding(layoutDirection).toPx() },
            density.run { padding.calculateBottomPadding().toPx() },
            uiSettings.contentPaddingBehavior == GZMContentPaddingBehavior.RecenterWithAnimation,
            uiSettings.contentPaddingBehavior != GZMContentPaddingBehavior.DoNotRecenter,
        )
        // Recorded only after pushing, so the next call compares against what the view actually
        // has.
        contentPadding(padding)
    }
}

/**
 * Handles each transition: null to a value shows the marker and updates it, a value to a new value
 * only updates, and a value to null hides the marker. Equal values do nothing.
 */
private fun applyUserLocation(mapView: GZMMapViewNative, userLocation: () -> GZMUserLocationUpdate?, setUserLocation: (GZMUserLocationUpdate?) -> Unit, update: GZMUserLocationUpdate?) {
    if (userLocation() != update) {
        if(update != null) {
            if(userLocation() == null) {
                Logger.i("Showing user location")
                mapView.setLocationMarkerVisible(true)
            }
            // The region is sent as its enum ordinal, so reordering the enum changes the number
            // passed.
            mapView.updateUserLocation(update.location, update.region.ordinal, update.accuracy, update.heading, update.timeStampMs)
        } else if(userLocation() != null) {
            Logger.i("Hiding user location")
            mapView.setLocationMarkerVisible(false)
        }
        // Null is recorded too, so a later non-null update shows the marker again.
        setUserLocation(update)
    }
}

/**
 * Only autoBuildingFocusEnabled triggers a native call. The other fields are recorded without
 * being sent.
 */
private fun applyUiSettings(mapView: GZMMapViewNative, uiSettings: () -> GZMUiSettings, setUiSettings: (GZMUiSettings) -> Unit, newSettings: GZMUiSettings) {
    if (newSettings.autoBuildingFocusEnabled != uiSettings().autoBuildingFocusEnabled) {
        mapView.setAutoFocusMode(newSettings.autoBuildingFocusEnabled)
    }
    setUiSettings(newSettings)
}

private fun applyRouteDefinition(
    mapView: GZMMapViewNative,
    destination: () -> GZMRouteDefinition?,
    setDestination: (GZMRouteDefinition?) -> Unit,
    selectedDestination: GZMRouteDefinition?,
) {
    // Uses equals on the route definitions, so an equal but new instance does not redraw.
    if (selectedDestination != destination()) {
        // The old preview is removed before a new one is drawn. If the new value is null or not a
        // preview, only the removal happens.
        if (destination() is GZMRouteDefinition.RoutePreview) {
            mapView.removeRoutePreview()
        }
        if (selectedDestination is GZMRouteDefinition.RoutePreview) {
            // Language and closed POIs are set before the preview is created.
            mapView.setLanguage(selectedDestination.languageCode)
            mapView.setClosedPois(selectedDestination.closedPois.toTypedArray())
            // Covers both destination kinds, calling the overload that takes a map point or the
            // one that takes a POI map id.
            when (val to = selectedDestination.to) {
                is GZMRouteDefinition.GZMRouteDestination.MapPoint -> {
                    mapView.createRoutePreview(selectedDestination.from, to.mapPoint)
                }
                is GZMRouteDefinition.GZMRouteDestination.Keyed -> {
                    mapView.createRoutePreview(selectedDestination.from, to.poiMapId)
                }
            }
        }
        // Recorded after drawing, so the same route is not drawn twice.
        setDestination(selectedDestination)
    }
}

/** Applies [uiSettings] on the map's initialization, recording them as applied in [uiSettingsState]. */
internal fun updateUiSettings(mapView: GZMMapViewNative, uiSettingsState: MutableState<GZMUiSettings>, uiSettings: GZMUiSettings) =
    applyUiSettings(mapView, { uiSettingsState.value }, { uiSettingsState.value = it }, uiSettings)

/** Applies [contentPadding] on the map's initialization, recording it as applied in [insetsState]. */
internal fun updateMapInsets(mapView: GZMMapViewNative, density: Density, insetsState: MutableState<PaddingValues>, layoutDirection: LayoutDirection, uiSettings: GZMUiSettings, contentPadding: PaddingValues) =
    applyViewPadding(mapView, density, { insetsState.value }, { insetsState.value = it }, layoutDirection, uiSettings, contentPadding)

/** Shows [locationUpdate] on the map's initialization, recording it as applied in [locationState]. */
internal fun updateLocation(mapView: GZMMapViewNative, locationState: MutableState<GZMUserLocationUpdate?>, locationUpdate: GZMUserLocationUpdate?) =
    applyUserLocation(mapView, { locationState.value }, { locationState.value = it }, locationUpdate)

/** Draws [routeDefinition] on the map's initialization, recording it as applied in [routeState]. */
internal fun updateRoute(mapView: GZMMapViewNative, routeState: MutableState<GZMRouteDefinition?>, routeDefinition: GZMRouteDefinition?) =
    applyRouteDefinition(mapView, { routeState.value }, { routeState.value = it }, routeDefinition)

/** Marks the map as ready. */
internal fun MutableState<Unit?>.updateMapReadyState() {
    // Setting Unit turns a state created with null into non-null, so readers see exactly one
    // change.
    value = Unit
}

/** Hands the initialized map to the location loop (callers hold the loop's lock). */
internal fun MutableState<GZMMapViewNative?>.updateMapSetState(mapView: GZMMapViewNative) {
    // No lock is taken here.
    value = mapView
}

/** A remembered var of [IndoorMap], read and written through [get] and [set], as the state the map listener keeps. */
private class VarState<T>(private val get: () -> T, private val set: (T) -> Unit) : MutableState<T> {
    /**
     * Has no storage of its own, so every access reads or writes IndoorMap's remembered var and is
     * tracked as that var.
     */
    override var value: T
        get() = get()
        set(value) = set(value)

    override fun component1(): T = value

    /**
     * Returns the setter, so destructuring gives the same getter and setter pair as a normal
     * MutableState.
     */
    override fun component2(): (T) -> Unit = set
}

/** The same for an Int var: the counters of created views and of their initializations. */
private class IntVarState(private val get: () -> Int, private val set: (Int) -> Unit) : MutableIntState {
    override var intValue: Int
        get() = get()
        set(value) = set(value)

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = set
}
