/*
 * Draws the list's sticky header as a Surface that holds the query phrase and a localized count of
 * sections, centred horizontally. content wraps invoke so it can be passed to stickyHeader as a
 * LazyItemScope lambda.
 */
package com.prinelio.core.ui.debug.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

class StickyHeaderContent(
    private val shadowElevation: State<Dp>,
    private val searchQueryResult: SearchDebugViewModel.SearchQueryResult,
) {
    /**
     * Because this lambda captures this instance, a new StickyHeaderContent gives a new lambda.
     */
    val content: @Composable LazyItemScope.() -> Unit = { invoke(this) }
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Reading shadowElevation.value during composition subscribes to the State, so the header
        // recomposes whenever the elevation changes.
        Surface(
            shadowElevation = shadowElevation.value
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The phrase is empty when there was no last query, which leaves this line blank.
                Text(
                    searchQueryResult.phrase,
                    style = ConnectTheme.typography.primaryText
                )
                // The count is the number of sections, not the total number of debug entries. For
                // example, three dimensions with 40 ranked entries each still show 3.
                Text(
                    stringResource(
                        R.string.core_ui_search_results_count,
                        searchQueryResult.searchResults.size),
                    style = ConnectTheme.typography.secondaryText,
                )
            }
        }
    }
}
