/*
 * Shows places as clustered markers on a map and keeps the map in step with the view model's
 * state. After the view is created, two collectors consume the map state and the marker state. The
 * map state path creates the GoogleMapHelper, and the rest of the class reaches it only through
 * null-safe calls, so every map action does nothing until a helper exists. The companion function
 * redraws markers from a position-to-places map and then either zooms to them or restores the
 * previous selection.
 */
package com.prinelio.core.ui.places.map.network

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import callbacks.MapCallback
import app.map.NetworkMapInitializer
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.map.GoogleMapHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import map.network.HiltNetworkMapFragment
import map.network.MapDataCollector
import map.network.MarkerGroup

@AndroidEntryPoint
class NetworkMapFragment : HiltNetworkMapFragment() {

    @Inject
    lateinit var mapMarkerManager: MapMarkerManager

    val viewModel: NetworkMapViewModel by viewModels()

    /**
     * Created by MapStateCollector on the first state that carries a position; if it already
     * exists when onViewCreated runs, the initializer is scheduled there directly.
     */
    @JvmField var googleMapHelper: GoogleMapHelper? = null

    private val logTag = "NetworkMap"

    override val screenName: String? get() = logTag

    override val menuResId: Int? = -1

    internal val onCameraChange = MapCallback(this, 0)

    internal val onMarkerClick = MapCallback(this, 1)

    internal val onMapReady = NetworkMapInitializer(this, 1)

    /** A tapped marker opens the page of its place; a marker of several places at one spot opens none. */
    internal fun onMarkerTapped(item: Any?) {
        onMapReady()
        (item as? MarkerGroup)?.places?.singleOrNull()?.let { searchViewModel.selectPlaceById(it.id) }
    }

    override fun showFloorSelector() {
        viewModel.onShowFloorSelector()
    }

    override fun hideFloorSelector() {
        viewModel.onHideFloorSelector()
    }

    override fun applyStatusBarAndTrack() {
        super.applyStatusBarAndTrack()
        if (binding != null) googleMapHelper?.updateMyLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (googleMapHelper != null) {
            runWhenAtState(Lifecycle.State.STARTED, NetworkMapInitializer(this, 2))
        }
        collectInViewLifecycle(viewModel.mapState, MapStateCollector(this))
        collectInViewLifecycle(viewModel.markerState, MapDataCollector(this))
    }

    override fun moveCamera(topPadding: Int, bottomPadding: Int, isButtom: Boolean) {
        googleMapHelper?.setPadding(topPadding, bottomPadding, isButtom)
    }

    override fun showBuildings(places: List<Place>) {
        viewModel.setBuildings(places.filterIsInstance<Place>())
    }

    override fun clearBuildings() {
        googleMapHelper?.selectLatLng(null, false)
        googleMapHelper?.selectCluster(null, false)
    }

    override fun getSelectedFloor(): Int? = null

    companion object {
        // Redraws all markers, then zooms to them or restores the previous selection.
        @JvmStatic suspend fun applyMarkers(f: NetworkMapFragment, markers: Map<LatLng?, List<Place>>) {
            // Suspends until the map is available; if the helper is null, this and every later
            // helper call in this function is skipped.
            f.googleMapHelper?.awaitMap()
            // Read before clearMarkers so the old selection survives the redraw: a new group at
            // the same LatLng is added with isSelected true.
            val lastSelectedLatLng = f.googleMapHelper?.selectedLatLng
            f.googleMapHelper?.clearMarkers()
            for ((latLng, list) in markers) {
                // Places without a position get no marker
                if (latLng == null) continue
                val markerGroup = MarkerGroup(latLng, list)
                f.googleMapHelper?.addClusterItem(markerGroup, isSelected = markerGroup.latLng == lastSelectedLatLng)
            }
            f.googleMapHelper?.updateClusterItems()

            val viewModel = f.viewModel
            val mapState = viewModel.mapState.value
            // With MARKERS focus the camera fits all non-null positions and the pending action is
            // then cleared; otherwise the previous selection, if any, is selected again.
            if (mapState.cameraFocus == NetworkMapViewModel.CameraFocus.MARKERS) {
                f.googleMapHelper?.zoomToPoints(markers.keys.filterNotNull())
                viewModel.clearPendingAction()
            } else if (lastSelectedLatLng != null) {
                f.googleMapHelper?.selectLatLng(lastSelectedLatLng, true)
            }
        }
    }
}
