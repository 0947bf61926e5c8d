/*
 * Builds a one-time snapshot of the repository's last search for a debug screen and publishes it
 * through a read-only StateFlow. On creation, a coroutine reads the last query and turns each
 * entry of results into a SearchDebugResult, pairing it with the native debug entries for its
 * dimension sorted by descending rank. Until that coroutine runs, result holds an empty phrase and
 * an empty list. The repository is used only in init and is not kept as a field.
 */
package com.prinelio.core.ui.debug.search

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.core.data.repository.DebugResultRankDescendingComparator
import com.prinelio.core.model.local.search.SearchDebugResult
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchDebugViewModel @Inject constructor(
    searchRepository: SearchRepository
) : BaseViewModel() {

    /**
     * Holds the phrase and one section per result entry, and is read by SearchResultsContent and
     * StickyHeaderContent.
     */
    data class SearchQueryResult(
        val phrase: String,
        val searchResults: List<SearchDebugResult>
    )

    private val mutableResult = MutableStateFlow(SearchQueryResult("", emptyList()))
    val result = mutableResult.asStateFlow()

    init {
        viewModelScope.launch {
            // update may run this block again if the value changes at the same time, which would
            // repeat the repository reads.
            mutableResult.update {
                val lastQuery = searchRepository.lastQuery
                // With no last query, the phrase falls back to an empty string.
                val phrase = lastQuery?.phrase ?: ""
                val searchResults = if (lastQuery != null) {
                    searchRepository.results
                        .map { (dimension, result) ->
                            SearchDebugResult(
                                result,
                                searchRepository.nativeSearch
                                    .debugResult(lastQuery, dimension)
                                    .sortedWith(DebugResultRankDescendingComparator())
                            )
                        }
                } else {
                    // With no last query, no sections are built even if results is not empty.
                    emptyList()
                }
                SearchQueryResult(phrase, searchResults)
            }
        }
    }
}
