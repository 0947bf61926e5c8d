/*
 * Fetches the site by id and sets it, passing true as setSite's second argument.
 */
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun SiteSelector(
    this_SiteSelector: PlaceSearchViewModel,
    siteId: Int,
) {
    this_SiteSelector.setSite(
        this_SiteSelector.placesRepository.getSite(siteId),
        true,
    )
}
