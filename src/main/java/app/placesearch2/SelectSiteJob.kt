/*
 * Sets the model's site from the id, where a null id clears it. Unless the detail panel is
 * showing, it then refreshes existing results or loads site details.
 */
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun selectSiteJob(model: PlaceSearchViewModel, siteId: Int?) {
    val site = if (siteId == null) null else model.placesRepository.getSite(siteId)
    model.setSite(site, false)
    if (model.bottomPanelState.value !is PlaceSearchViewModel.BottomPanel.Detail) {
        if (model.hasResults()) {
            model.refreshResults()
        } else {
            model.loadSiteDetails()
        }
    }
}
