/*
 * Raises a collapsed sheet to its partially expanded anchor with an animation, suspending until it
 * settles. Sheets in any other state are left alone.
 */
package app.melretra

import androidx.compose.foundation.gestures.animateTo
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

private suspend fun SheetCollapseAnimation(sheetState: AnchorSheetScaffoldState) {
    if (sheetState.anchorSheetState.currentValue == AnchorSheetValue.Collapsed) {
        sheetState.anchorSheetState.anchoredDraggableState.animateTo(AnchorSheetValue.PartiallyExpanded)
    }
}
