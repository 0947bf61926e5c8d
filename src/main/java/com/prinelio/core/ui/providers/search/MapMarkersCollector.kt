/*
 * Draws each emitted marker state onto the fragment's clustered map. For each state it waits for
 * the map, clears the old markers and selection, adds one cluster item per marker and re-clusters.
 * It may then ask the view model to fit the camera. A null state returns at once, so the markers
 * already on the map stay. The map helper is read again at each step through safe calls, so any
 * step is skipped while it is null.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel.MapPositionState
import kotlinx.coroutines.flow.FlowCollector
import provider.search.coroutines.PracticeClusterItem

class MapMarkersCollector(
    private val mapFragment: ProviderMapFragment
) : FlowCollector<ProviderSearchViewModel.MapMarkersState?> {

    override suspend fun emit(value: ProviderSearchViewModel.MapMarkersState?) {
        renderMapMarkers(value)
    }

    suspend fun renderMapMarkers(state: ProviderSearchViewModel.MapMarkersState?) {
        val markerState = state ?: return

        // Await map ready
        mapFragment.mapHelper?.awaitMap()

        // Clear existing markers
        mapFragment.mapHelper?.run {
            // Clearing the selected point and cluster here means that only a match in the new
            // state can leave something selected. That selection then decides whether the camera
            // fit below runs.
            unclusteredMarkerCollection.clear()
            clusterManager.clearItems()
            selectLatLng(null, false)
            selectCluster(null, false)
        }

        // An empty state ends after clearing, so the map is left blank: no re-clustering and no
        // camera change.
        if (markerState.markers.isEmpty()) return

        // Render each marker
        markerState.markers.forEach { (marker, physicians) ->
            val clusterItem = PracticeClusterItem(marker, physicians)
            // A marker counts as selected when its practice location equals the state's
            // locationToSelect. A selected item is added as selected and is also passed to
            // onItemSelected.
            val isSelected = marker.practiceLocation == markerState.locationToSelect

            mapFragment.mapHelper?.addClusterItem(clusterItem, isSelected)

            if (isSelected) {
                mapFragment.mapHelper?.onItemSelected?.invoke(clusterItem)
            }
        }

        // Rebuild clusters
        mapFragment.mapHelper?.clusterManager?.cluster()

        // Update map bounds
        val shouldUpdateCamera = mapFragment.mapHelper?.run {
            // The camera is only fitted when nothing ended up selected. If the helper is null, the
            // Elvis default of true allows the fit.
            selectedLatLng == null && selectedCluster == null
        } ?: true

        if (shouldUpdateCamera && markerState.recenter) {
            mapFragment.viewModel?.run {
                // The bounds cover every marker's display coordinates, plus the search location if
                // there is one. For example, three markers and a search location give four points.
                val latLngs = markerState.markers.keys.mapTo(mutableListOf()) { it.practiceLocation.displayCoordinates }
                markerState.searchLocation?.let { latLngs += it }

                // Fit the camera to all markers and the search location, then clear the recenter request
                do {
                    val current = mapPositionState.value
                } while (!mapPositionState.compareAndSet(current, MapPositionState(MapPosition.Bounded(latLngs, 48), false)))
                // The view model's pending recenter flag is cleared with the same retry loop, only
                // after the bounded position has been written.
                do {
                    val pending = recenterPending.value
                } while (!recenterPending.compareAndSet(pending, false))
            }
        }
    }
}
