package com.prinelio.core.data.repository

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.store.SearchData
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchSuggestionCollector(
    private val downstream: FlowCollector<List<TypeAheadSuggestion>>,
    private val repository: TypeAheadRepository
) : FlowCollector<SearchData> {
    override suspend fun emit(value: SearchData) {
        // Fall back to the stored keyword and url when no suggestion exists for the id
        downstream.emit(value.recentSearches.map {
            // Output keeps the order and length of recentSearches. Ids without a row still produce
            // an entry built from the saved keyword and url.
            repository.getSuggestionById(it.id) ?: TypeAheadSuggestion(it.id, ActionLink(label = it.keyword, url = it.url))
        })
    }
}
