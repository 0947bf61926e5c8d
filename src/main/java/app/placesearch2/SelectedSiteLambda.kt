/*
 * Forwards the selected site's mapSiteId to updateSiteFromId on the view model.
 */
package app.placesearch2

import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

class SelectedSiteLambda(
    private val viewModel: PlaceSearchViewModel
) : suspend (MappedSite?) -> Unit {
    override suspend fun invoke(value: MappedSite?) {
        // A null site passes null.
        viewModel.updateSiteFromId(value?.mapSiteId)
    }
}
