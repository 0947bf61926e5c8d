package searchtasks

import app.placesearch2.DeepLinkHandler
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.handleActionLink: place-search, category and curated-list links of
 * the selected site are handled in place search, any other link is passed on as a navigation
 * action (DeepLinkHandler).
 */
class ActionLinkTask(
    private val url: String,
    private val viewModel: PlaceSearchViewModel,
    private val input: String,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The choice by link type is made in DeepLinkHandler. This task only runs it in the
        // launched coroutine.
        DeepLinkHandler(url, viewModel, input, label).handle()
    }
}
