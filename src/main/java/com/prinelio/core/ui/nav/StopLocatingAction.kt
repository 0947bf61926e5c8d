@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import kotlinx.coroutines.flow.update

// Tears down the locating overlay and optionally clears the route first.
internal suspend fun stopLocating(viewModel: StartNavViewModel, clearRoute: Boolean) {
    // The route is cleared before the job is cancelled, so it is gone once the overlay hides.
    if (clearRoute) {
        viewModel.routingRepository.clearRoute()
    }
    // If nothing is pending, no job is cancelled but the overlay is still cleared.
    viewModel.locateJob?.cancel()
    viewModel.locatingOverlay.update { null }
}
