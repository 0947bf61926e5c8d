/*
 * Moves the anchor sheet from collapsed to partially expanded when the flag allows it. If the flag
 * is false or the sheet is in any other state, it is left alone.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

class ExpandSheetEffect(
    private val expandOnCollapsed: Boolean,
    private val scaffoldState: AnchorSheetScaffoldState
) {
    suspend fun execute() {
        if (expandOnCollapsed && scaffoldState.anchorSheetState.currentValue == AnchorSheetValue.Collapsed) {
            scaffoldState.anchorSheetState.partialExpand()
        }
    }
}
