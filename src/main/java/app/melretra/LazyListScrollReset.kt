/*
 * Jumps a list back to its first item, without animation, whenever the sheet is not fully expanded
 * and the list is scrolled away from the top.
 */
package app.melretra

import androidx.compose.foundation.lazy.LazyListState
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

private suspend fun LazyListScrollReset(
    sheetState: AnchorSheetScaffoldState,
    listState: LazyListState
) {
    if (sheetState.anchorSheetState.currentValue != AnchorSheetValue.Expanded) {
        if (listState.canScrollBackward) {
            listState.scrollToItem(0)
        }
    }
}
