/*
 * Acts on a pending scroll-to-top request: it logs the list update with the result count when a
 * source is known, then jumps to the first item with no offset.
 */
package provider.search.coroutines

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.util.AnalyticsManager

suspend fun SearchResultsScrollEffect(
    listSource: SearchListSource?,
    searchResults: List<Any>,
    scrollToTop: LazyListState,
    scrollToTopPending: MutableState<Boolean>
) {
    if (scrollToTopPending.value) {
        // The flag is cleared before the suspending scroll, so a repeat call during the scroll
        // does nothing.
        scrollToTopPending.value = false
        listSource?.let { source -> AnalyticsManager.trackSearchListUpdate(source, searchResults.size) }
        scrollToTop.scrollToItem(0, 0)
    }
}
