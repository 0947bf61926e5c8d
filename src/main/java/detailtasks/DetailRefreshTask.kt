package detailtasks

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Started by PlaceSearchViewModel once it has handed its scope to the helper: the buttons of a
 * panel already shown are rebuilt for the current location.
 */
class DetailRefreshTask(
    private val helper: LocationDetailVMHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the current location once instead of collecting it, so later location changes do
        // not rebuild the buttons here.
        helper.updateButtons(helper.locationRepository.get().locationStateFlow.value)
    }
}
