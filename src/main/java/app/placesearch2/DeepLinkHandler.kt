/*
 * Resolves a deep link for the place search screen. A link with host "open" whose first path
 * segment is placeSearch, categories or curatedLists, and whose map site matches the view model,
 * is applied to the view model and ends the call. Every other link, including one that fails the
 * site check, reaches the final step, which passes the raw string and the title on as a navigation
 * action.
 */
package app.placesearch2

import android.net.Uri
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.place.PlaceCategoryList
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

/**
 * Handles a deep link inside the place search, or passes it on as a navigation action.
 */
internal class DeepLinkHandler(
	private val uriString: String,
	private val viewModel: PlaceSearchViewModel,
	private val query: String,
	private val title: String,
) {
	suspend fun handle() {
		val uri = Uri.parse(uriString)
		if (uri.host == "open") {
			// A link with host "open" but no path segments falls through to a navigation action.
			when (uri.pathSegments.firstOrNull()) {
				"placeSearch" -> {
					// A failed site check leaves the when block without returning, so the link
					// falls through to the navigation action below.
					if (viewModel.matchesMapSiteId(uri)) {
						viewModel.handleSearchUri(
							uri = uri,
							input = query,
						)
						return
					}
				}
				"categories" -> {
					if (viewModel.matchesMapSiteId(uri)) {

						val idsParam: String? = uri.getQueryParameter("ids")
						// Entries that are not numbers are dropped, so ids=3,x,7 gives {3, 7}; a
						// missing ids parameter gives null.
						val categoryIds: Set<Int>? = idsParam?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
						// When no valid id remains, the return below still consumes the link, with
						// no search and no navigation.
						if (!categoryIds.isNullOrEmpty()) {
							val searchTerm: String = uri.getQueryParameter("query") ?: ""
							val sortParam: String? = uri.getQueryParameter("sort")
							// When fromConfigParam yields null, sorting falls back to DISTANCE.
							val sortType: SortType = SortType.fromConfigParam(
								param = sortParam,
							) ?: SortType.DISTANCE
							val categoryList = PlaceCategoryList(
								name = title,
								categoryIds = categoryIds,
							)
							// The curated list and earlier results are cleared first, so neither
							// lingers next to the new category list.
							viewModel.curatedList = null
							viewModel.searchResults = null
							viewModel.categoryList = categoryList
							viewModel.setSearchTerm(
								searchTerm = searchTerm,
							)
							viewModel.setSortType(
								sort = sortType,
								fromUser = false,
							)
							viewModel.performSearch(
								query = searchTerm,
								categoryIds = categoryIds,
							)
						}
						return
					}
				}
				"curatedLists" -> {
					if (viewModel.matchesMapSiteId(uri)) {
						viewModel.handleCuratedListUri(
							uri = uri,
						)
						return
					}
				}
			}
		}
		viewModel.navTriggerRepository.get().updateNavTrigger(
			NavTrigger.Action(
				url = uriString,
				label = title,
			),
		)
	}
}
