package com.prinelio.client.ui.places.typeahead

import android.net.Uri

import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.db.action.TypeAheadSuggestion
import kotlinx.coroutines.CoroutineScope

class DeepLinkSearch(
    private val uri: Uri,
    private val input: String,
    private val suggestion: TypeAheadSuggestion,
    private val presenter: TypeAheadSearchPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Parse query parameters; the "${input}" placeholder is replaced by the typed text
        val rawQuery = uri.getQueryParameter("query")
        // Only an exact "${input}" value is replaced by the typed text; a missing parameter
        // becomes an empty query.
        val query = if (rawQuery == "\${input}") input else rawQuery ?: ""

        // A missing or non-numeric category becomes -1.
        val category = uri.getQueryParameter("category")
            ?.toIntOrNull() ?: -1

        val location = Pair(category, suggestion.actionLink.label)

        val mapSiteCode = uri.getQueryParameter("mapSiteId")
            ?.toIntOrNull()

        // Determine whether to disable location lookup
        val locationLookupDisabled = mapSiteCode != null

        // Configure presenter based on deep link parameters

        presenter.locationLookupDisabled = locationLookupDisabled
        // A numeric mapSiteId turns location lookup off and leaves the search not initiated;
        // otherwise the reverse.
        presenter.searchInitiated = !locationLookupDisabled
        // Determine actual sort type (either from link or fallback)
        val sortParam = uri.getQueryParameter("sort")
        // Any non-blank sort value selects DISTANCE whatever its content; without one, the
        // configured sort is used, falling back to RANK.
        presenter.sortType4 = if (sortParam.isNullOrBlank()) {
            presenter.configRepository.getSortType() ?: SortType.RANK
        } else {
            SortType.DISTANCE
        }
        // The sort type is set before the search runs, and the sort UI is updated only after it.
        presenter.runSearch(query, location, mapSiteCode)
        presenter.updateSortUi()
    }
}
