/*
 * Toggles an anchored sheet: it animates to partially expanded or expanded, depending on where the
 * sheet currently rests.
 */
package app.map.ui

import androidx.compose.foundation.gestures.animateTo
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

private suspend fun expandSheet(sheetState: AnchorSheetState) {
    // Expand a partially expanded sheet, otherwise return it to partially expanded
    val currentValue = sheetState.anchoredDraggableState.currentValue
    val targetValue = when (currentValue) {
        AnchorSheetValue.PartiallyExpanded -> AnchorSheetValue.Expanded
        else -> AnchorSheetValue.PartiallyExpanded
    }
    // Suspends until the animation settles, so the caller needs a coroutine and resumes only once
    // the sheet reaches its target.
    sheetState.anchoredDraggableState.animateTo(targetValue)
}
