/*
 * Reports the sheet's current anchor value to the callback held in shared state. It then scrolls
 * the results list back to its first item whenever the sheet is not fully expanded and the list is
 * not at the top.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

class SheetStateSyncEffect(
    private val sheetScaffoldState: AnchorSheetScaffoldState,
    private val listState: LazyListState,
    private val onSheetValueChanged: MutableState<(AnchorSheetValue) -> Unit>
) {
    suspend fun execute() {
        onSheetValueChanged.value.invoke(sheetScaffoldState.anchorSheetState.currentValue)
        // canScrollBackward is false when the list is already at the top, so no scroll call is
        // made then.
        if (sheetScaffoldState.anchorSheetState.currentValue != AnchorSheetValue.Expanded &&
            listState.canScrollBackward
        ) {
            listState.scrollToItem(0)
        }
    }
}
