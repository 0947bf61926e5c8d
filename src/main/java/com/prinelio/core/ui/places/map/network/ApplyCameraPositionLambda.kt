/*
 * Restores a saved map camera: the position stored by the config DAO, when there is one, replaces
 * latLngZoom in the view model's map state.
 */
package com.prinelio.core.ui.places.map.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApplyCameraPositionLambda(
    private val viewModel: NetworkMapViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result leaves mapState unchanged.
        viewModel.configRepository.configDao.getMapCameraPosition()?.let { mapConfig ->
            viewModel.mapState.update {
                it.copy(latLngZoom = mapConfig.latLngZoom)
            }
        }
    }
}
