/*
 * Applies each map position emitted by the search view model to the fragment's map helper. It
 * moves the camera to a single point or fits it to a set of points. When the fragment has no
 * helper yet, the emission is dropped and is not retried later.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.map.MapPosition
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects map position changes from the ViewModel and moves the camera accordingly.
 */
internal class MapPositionCollector(private val fragment: ProviderMapFragment) :
    FlowCollector<ProviderSearchViewModel.MapPositionState?> {
  override suspend fun emit(value: ProviderSearchViewModel.MapPositionState?)
  {
    // Null emissions are ignored.
    value?.let { state ->
      when (val position = state.position) {
        is MapPosition.LatLngZoom -> {
          // The initial position jumps without animation, using zoom 13 when none is given. It
          // also stores the point as pendingLatLng on the helper.
          if (state.initialPosition) {
            fragment.mapHelper?.let { helper ->
              helper.moveCameraTo(position.latLng, position.zoom ?: 13f, false)
              helper.pendingLatLng = position.latLng
            }
          } else {
            // Later positions animate, and the zoom is passed through even when it is null.
            fragment.mapHelper?.moveCameraTo(position.latLng, position.zoom, true)
          }
        }

        is MapPosition.Bounded -> {
          fragment.mapHelper?.zoomToPoints(position.points)
        }
      }
    }
  }
}
