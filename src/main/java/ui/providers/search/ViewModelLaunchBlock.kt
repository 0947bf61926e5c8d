package ui.providers.search

import com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel
import com.prinelio.core.ui.providers.landing.savedProviders
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work that the landing's click handler (kind 0) launches in the view model's scope: reloads the saved providers. */
class ViewModelLaunchBlock(
    private val viewModel: ProviderSearchLandingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole value is replaced, so collectors of savedProviders see the reloaded list as
        // one new value.
        viewModel.savedProviders.value = viewModel.favoritesRepository.getRecentPhysicianActions(null)
    }
}
