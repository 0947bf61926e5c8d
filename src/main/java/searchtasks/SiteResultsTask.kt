package searchtasks

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by PlaceSearchViewModel.showIndoorMap when the map moves to another site: current results
 * are searched again for the new site, and the panel is only redrawn when the site really changed
 * (not when it follows the selected place or route); without results the panel is left as it is
 * (as the first commit's searchJob does: a shown pin or detail stays).
 */
class SiteResultsTask(
    private val viewModel: PlaceSearchViewModel,
    private val siteChanged: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val curated = viewModel.curatedList
        val category = viewModel.categoryList
        // A curated list comes before a category list, and both come before plain results. With
        // none of them the panel is not touched.
        when {
            curated != null -> viewModel.refreshCuratedList(siteChanged)
            // The search term is kept and the category filter is applied again for the new site.
            category != null -> viewModel.performSearch(
                viewModel.searchTerm,
                categoryIds = category.categoryIds,
                showPanel = siteChanged,
            )
            viewModel.searchResults != null -> viewModel.performSearch(viewModel.searchTerm, showPanel = siteChanged)
        }
    }
}
