package com.prinelio.core.ui.places.search

import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.loadSiteDetails: loads the explore panel of the site (RecentPlacesLoader).
 */
class SiteDetailsTask(
    private val viewModel: PlaceSearchViewModel,
    private val siteId: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The site id is passed on as given, null included.
        RecentPlacesLoader(viewModel, siteId)
    }
}
