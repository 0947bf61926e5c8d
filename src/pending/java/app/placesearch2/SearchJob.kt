/*
 * Reruns the search in the first mode that applies: a pending recenter, the curated list, the
 * category ids, and last the text query.
 */
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun searchJob(model: PlaceSearchViewModel, deviceSearch: Boolean) {
    if (model.recenterPending) {
        model.applyResults(true, deviceSearch)
    } else if (model.curatedList != null) {
        model.refreshCuratedList(deviceSearch)
    } else {
        val categoryList = model.categoryList
        if (categoryList != null) {
            model.searchWithDefaults(model.searchQuery, null, categoryList.ids, deviceSearch)
        } else if (model.searchResultDetails != null && !model.searchQuery.isBlank()) {
            val text = model.searchQuery
            model.searchWithDefaults(text, null, null, deviceSearch)
        }
    }
}
