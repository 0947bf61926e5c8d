/*
 * Owns a Google map and its marker clustering for a screen. Once the host has added mapFragment,
 * awaitMap or setup waits for the map and wires it once: cluster manager, click and camera-idle
 * listeners, padding, the my-location layer and a first camera position. Markers are added with
 * addClusterItem, drawn with updateClusterItems and looked up by position in itemsByPosition. A
 * selection is either one position or one cluster.
 */
package com.prinelio.core.util.map

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.places.map.network.MapMarkerManager
import com.prinelio.core.util.hasLocationPermission
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A Google map in [mapFragment] (added by the host under [fragmentManager]) with clustered markers
 * of [markerType]. The map is set up on the first [awaitMap] or [setup]; camera moves asked for
 * before that wait in [pendingCameraUpdate] and are applied once the map is ready.
 */
class GoogleMapHelper(
    val context: Context,
    @JvmField val fragmentManager: FragmentManager,
    val markerType: MapMarkerType,
    val mapMarkerManager: MapMarkerManager,
    val initialPosition: MapPosition? = null,
    onMapSettled: (() -> Unit)? = null,
    val onMapClick: () -> Unit = {},
    onInfoWindowClick: (Any?) -> Unit = {},
) {
    @JvmField val mapFragment: SupportMapFragment = SupportMapFragment.newInstance()
    private var map: GoogleMap? = null

    // Both are set only in setUpMap, so marker calls such as addClusterItem or clearMarkers need
    // the map to be ready first.
    lateinit var clusterManager: ClusterManager<MarkerClusterItem<*, *>>
    lateinit var unclusteredMarkerCollection: MarkerManager.Collection

    /** Items on the map by their exact position. */
    val itemsByPosition = HashMap<LatLng, MarkerClusterItem<*, *>>()

    // A non-null selection through selectLatLng or selectCluster clears the other field, so at
    // most one of the two is set that way.
    var selectedLatLng: LatLng? = null
    var selectedCluster: Cluster<MarkerClusterItem<*, *>>? = null
    var pendingLatLng: LatLng? = null
    var pendingCameraUpdate: CameraUpdate? = null
    var cameraMoving = false
    @JvmField var topPadding = 0
    var bottomPadding = 0

    /** Called when the map has settled (loaded, or moved by the user). */
    var onMapLoaded: (() -> Unit)? = onMapSettled
    var onItemClickListener: (Any?) -> Unit = onInfoWindowClick
    var onItemSelected: (Any?) -> Unit = onInfoWindowClick
    var onClusterSelected: (Any?) -> Unit = {}

    /** The map, once it is ready; sets it up on the first call. */
    suspend fun awaitMap(): GoogleMap {
        // A set map means setup already ran, so later calls return at once without another async
        // request.
        map?.let { return it }
        val readyMap = suspendCancellableCoroutine { continuation ->
            mapFragment.getMapAsync(ResumeOnMapReady(continuation))
        }
        // If two callers were suspended together, both get the map, but among callers resuming one
        // after another only the first finds map null and runs setUpMap.
        if (map == null) setUpMap(readyMap)
        return readyMap
    }

    suspend fun setup() {
        awaitMap()
    }

    private fun setUpMap(readyMap: GoogleMap) {
        map = readyMap
        clusterManager = ClusterManager(context, readyMap)
        unclusteredMarkerCollection = clusterManager.markerManager.newCollection()
        readyMap.setOnCameraIdleListener {
            cameraMoving = false
            clusterManager.onCameraIdle()
            onMapLoaded?.invoke()
        }
        // ClusterManager takes marker taps and routes them to the item and cluster listeners
        // below.
        readyMap.setOnMarkerClickListener(clusterManager)
        readyMap.setOnMapClickListener { onMapClick() }
        clusterManager.setOnClusterItemClickListener { item ->
            selectLatLng(item.position, false)
            // Lookup is by exact position: if two items share a position, the one added last is
            // reported.
            onItemClickListener(itemsByPosition[item.position])
            true
        }
        clusterManager.setOnClusterClickListener { cluster ->
            selectCluster(cluster, true)
            onClusterSelected(cluster)
            true
        }
        // Padding set before the map was ready is applied here from the stored fields.
        readyMap.setPadding(0, topPadding, 0, bottomPadding)
        updateMyLocation()
        // Priority: a camera move asked for early, then pendingLatLng, then initialPosition. For
        // example, with both a pending update and initialPosition set, only the pending update
        // moves the camera.
        val update = pendingCameraUpdate
            ?: pendingLatLng?.let { CameraUpdateFactory.newLatLng(it) }
            ?: initialPosition?.toCameraUpdate()
        pendingCameraUpdate = null
        update?.let { readyMap.moveCamera(it) }
    }

    fun onResume() {
        // Rechecked on resume, so a location permission granted while the screen was away shows
        // the position on return.
        updateMyLocation()
    }

    /** Shows the user's position on the map while the app may read it. */
    @SuppressLint("MissingPermission")
    fun updateMyLocation() {
        val readyMap = map ?: return
        readyMap.isMyLocationEnabled = context.hasLocationPermission()
    }

    fun setPadding(top: Int, bottom: Int, animate: Boolean) {
        topPadding = top
        bottomPadding = bottom
        map?.setPadding(0, top, 0, bottom)
        // The selection stays in view above the new padding.
        selectedLatLng?.let { centerOnPosition(it, animate) }
    }

    fun addClusterItem(item: MarkerClusterItem<*, *>, isSelected: Boolean) {
        itemsByPosition[item.position] = item
        // addItem alone does not redraw; call updateClusterItems after a batch so the markers
        // appear.
        clusterManager.addItem(item)
        if (isSelected) selectedLatLng = item.position
    }

    fun updateClusterItems() {
        clusterManager.cluster()
    }

    fun clearMarkers() {
        unclusteredMarkerCollection.clear()
        clusterManager.clearItems()
        itemsByPosition.clear()
    }

    fun selectLatLng(latLng: LatLng?, animate: Boolean) {
        selectedLatLng = latLng
        // A null position clears only the position selection and leaves any selected cluster as it
        // is.
        if (latLng != null) {
            selectedCluster = null
            if (animate) centerOnPosition(latLng, true)
        }
    }

    fun selectCluster(cluster: Cluster<MarkerClusterItem<*, *>>?, animate: Boolean) {
        selectedCluster = cluster
        if (cluster != null) {
            selectedLatLng = null
            if (animate) zoomToPoints(cluster.items.map { it.position })
        }
    }

    fun centerOnPosition(position: LatLng, animate: Boolean) {
        moveCamera(CameraUpdateFactory.newLatLng(position), animate, 300)
    }

    fun moveCameraTo(latLng: LatLng, zoom: Float?, animate: Boolean) {
        val update = if (zoom == null) CameraUpdateFactory.newLatLng(latLng) else CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        moveCamera(update, animate, 300)
    }

    /** Fits the camera to [points] with a padding of 48 px; no points leave it alone. */
    fun zoomToPoints(points: List<LatLng>) {
        points.toLatLngBounds()?.let { moveCamera(CameraUpdateFactory.newLatLngBounds(it, 48), true, 300) }
    }

    /** Moves the camera now, or once the map is ready. */
    fun moveCamera(update: CameraUpdate, animate: Boolean, durationMs: Int, instant: Boolean = false) {
        val readyMap = map
        // Only the latest early move is kept, because each call before the map is ready overwrites
        // pendingCameraUpdate.
        if (readyMap == null) {
            pendingCameraUpdate = update
            return
        }
        // instant overrides animate, so moveCamera(update, true, 300, true) jumps without
        // animating.
        if (animate && !instant) readyMap.animateCamera(update, durationMs, null) else readyMap.moveCamera(update)
    }
}
