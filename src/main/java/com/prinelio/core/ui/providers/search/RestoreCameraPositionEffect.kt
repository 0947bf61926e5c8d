/*
 * Reads the saved camera position from the config DAO. If one exists, it is written into the view
 * model's map position state and marked as an initial position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.db.map.MapCameraPosition
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel.MapPositionState

class RestoreCameraPositionEffect(
    private val viewModel: ProviderSearchViewModel
) {
    suspend fun execute() {
        val cameraPosition: MapCameraPosition? = viewModel.configRepository.configDao.getMapCameraPosition()
        // With no saved position, the map position state keeps its current value.
        if (cameraPosition != null) {
            val mapPositionState = viewModel.mapPositionState
            // Compare-and-set is retried until it succeeds, so the stored position overwrites the
            // current value even if another writer changes it in between.
            do {
                val current = mapPositionState.value
            } while (!mapPositionState.compareAndSet(
                    current,
                    MapPositionState(
                        position = cameraPosition.latLngZoom,
                        initialPosition = true
                    )
                )
            )
        }
    }
}
