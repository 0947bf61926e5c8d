/*
 * Turns stored search data into type-ahead suggestion lists by handing each value to a
 * RecentSearchSuggestionCollector built with the downstream collector and the repository.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.store.SearchData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to source again and emits one suggestion list per SearchData value.
 */
class RecentSearchSuggestionsFlow(
    private val source: Flow<SearchData>,
    private val repository: TypeAheadRepository
) : Flow<List<TypeAheadSuggestion>> {
    override suspend fun collect(collector: FlowCollector<List<TypeAheadSuggestion>>) {
        // A new collector is made for every collect, so subscribers share no collector state.
        source.collect(RecentSearchSuggestionCollector(collector, repository))
    }
}
