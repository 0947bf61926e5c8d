/*
 * Runs one offline typeahead search when invoked as a suspend function, using the presenter for
 * its view, preferences and repositories. A blank query reloads suggestions into the view instead
 * of searching. Otherwise engine hits become stored suggestions, which are ordered, passed to the
 * search repository, logged and shown. Every view call uses a safe call, so it is skipped when the
 * view is null.
 */
package com.prinelio.client.ui.places.typeahead

import com.prinelio.client.data.model.db.action.TypeAheadSuggestion
import com.prinelio.search.GZMSearchQuery
import kotlinx.coroutines.CoroutineScope

class SearchTask(
    private val query: String?,
    private val presenter: TypeAheadSearchPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (query.isNullOrBlank()) {
            presenter.loadSuggestionsIntoView()
            presenter.view?.showSuggestions(emptyList())
            return
        }
        // This one query string, in any letter case, only clears the results and runs no search.
        if (query.equals("goz!0", true)) {
            presenter.view?.clearResults()
            return
        }
        val listener = presenter.view
        val sharedPreferencesStash = presenter.sharedPreferencesStash
        listener?.showLoading(sharedPreferencesStash.loadingState())
        val startTime = System.currentTimeMillis()

        val searchRepository = presenter.searchRepository

        val scoredResults = mutableListOf<Pair<Float, TypeAheadSuggestion>>()
        val searchQuery = GZMSearchQuery(query).apply {
            type = 2
            sort = 1
            minResults = 5
        }
        val results = searchRepository.searchEngine.runQuery(searchQuery)
        searchRepository.lastQuery = searchQuery

        for (result in results) {
            val suggestion = presenter.typeAheadRepository.getSuggestion(result.getId())
            // Hits with no stored suggestion for their id are dropped, so the results count can be
            // below the hit count.
            if (suggestion != null) {
                scoredResults.add(Pair(result.getRank(), suggestion))
            }
        }

        // sortedWith is stable, so the second comparator sets the final order and the first one
        // only orders items the second ties.
        val suggestions = scoredResults
            .asSequence()
            .sortedWith(SuggestionComparator(0))
            .sortedWith(SuggestionComparator(1))
            .map { it.second } // Extract the TypeAheadSuggestion object
            .toList() // Convert back to a List

        searchRepository.showSuggestions(suggestions.map { suggestion -> suggestion.id to suggestion.actionLink.label })

        // Query time counts from just before the loading state is shown.
        presenter.view?.logSearch(
            mapOf(
                "searchContext" to "typeahead",
                "userQuery" to query,
                "queryTime" to (System.currentTimeMillis() - startTime),
                "resultsCount" to suggestions.size,
                "searchType" to "offline"
            )
        )
        presenter.view?.showSuggestions(suggestions)
    }

}
