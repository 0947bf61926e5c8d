/*
 * Jumps a lazy list, without animation and at zero offset, to the state's selected index when the
 * current layout shows that item is not among the visible ones.
 */
package app.parking

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToSelectedItem(
    private val listState: LazyListState,
    private val state: ChangeSelectionState
) {
    suspend fun run() {
        val visibleIndices = listState.layoutInfo.visibleItemsInfo.map { it.index }
        val selectedIndex = state.selectedIndex
        // Scrolls only when the selected option is not already visible.
        if (!visibleIndices.contains(selectedIndex)) {
            listState.scrollToItem(selectedIndex, 0)
        }
    }
}
