package com.prinelio.core.ui.places.search

import androidx.compose.foundation.gestures.animateTo
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

/**
 * Suspends until the anchored drag to the partially expanded anchor finishes or the caller is
 * cancelled.
 */
suspend fun AnchorSheetExpander(sheetState: AnchorSheetState) {
    // Moves the sheet to its partially expanded anchor
    sheetState.anchoredDraggableState.animateTo(AnchorSheetValue.PartiallyExpanded)
}
