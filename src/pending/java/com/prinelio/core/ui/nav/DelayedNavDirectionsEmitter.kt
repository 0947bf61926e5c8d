/*
 * Waits 3000 ms, then marks directions as ready and publishes one up-arrow direction. Its distance
 * text is the destination name, and its metric flag is read from the view model's mode state at
 * that moment.
 */
package com.prinelio.core.ui.nav

import com.prinelio.map.GZMNavIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedNavDirectionsEmitter(
    private val viewModel: IndoorNavViewModel,
    private val destinationName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        viewModel.directionsReady.value = true
        val icon = GZMNavIcon.ARROW_UP
        val dir = IndoorNavViewModel.NavDirections(
            directionIcon = icon,
            distance = destinationName,
            isMetric = viewModel.modeState.state.value,
        )
        viewModel.navDirections.value = dir
    }
}
