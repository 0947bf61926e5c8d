/*
 * Refreshes the helper's buttons from a one-time snapshot of the repository's location state; the
 * scope argument is unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the buttons for the repository's current location.
 */
internal class LocationRefreshLambda(
    private val vmHelper: LocationDetailVMHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Reads the value once, so later location changes need another invoke.
        vmHelper.updateButtons(vmHelper.locationRepository.get().locationStateFlow.value)
    }
}
