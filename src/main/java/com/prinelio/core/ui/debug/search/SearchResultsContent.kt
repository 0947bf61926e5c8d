/*
 * Draws a SearchQueryResult snapshot as a lazy list: a sticky header with the phrase and section
 * count, followed by one item per section. The list's scroll state is shared with the header's
 * elevation.
 */
package com.prinelio.core.ui.debug.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.widget.rememberLiftOnScrollElevation

class SearchResultsContent(
    private val searchQueryResult: SearchDebugViewModel.SearchQueryResult,
    private val fragment: SearchDebugFragment,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        val state = rememberLazyListState()
        // The elevation is taken from this list's own scroll state, so the header's shadow can
        // follow scrolling.
        val elevation = rememberLiftOnScrollElevation(state)
        // consumeWindowInsets(padding) comes before safeDrawingPadding so that insets already
        // covered by padding are not added twice, and padding(padding) is then applied.
        LazyColumn(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .consumeWindowInsets(padding)
                .safeDrawingPadding()
                .padding(padding),
        ) {
            stickyHeader(
                content = StickyHeaderContent(
                    elevation,
                    searchQueryResult
                ).content
            )

            // A null key makes items keyed by position, and the content type is derived from the
            // sections list. Each item builds a SearchResultSectionContent and invokes it with
            // this item scope and its index.
            items(searchQueryResult.searchResults.size, null, SearchResultSectionContentType(searchQueryResult.searchResults)) { index ->
                SearchResultSectionContent(searchQueryResult.searchResults, fragment)(this, index)
            }

        }
    }
}
