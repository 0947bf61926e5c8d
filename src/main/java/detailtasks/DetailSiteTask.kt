package detailtasks

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by PlaceSearchViewModel.setSite after the selected site changed: the buttons of the
 * shown panel are rebuilt, since what they offer depends on the site.
 */
class DetailSiteTask(
    private val helper: LocationDetailVMHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the location as it is now; the scope is not used, and the buttons are rebuilt once
        // per site change.
        helper.updateButtons(helper.locationRepository.get().locationStateFlow.value)
    }
}
