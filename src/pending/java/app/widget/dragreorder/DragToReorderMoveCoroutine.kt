@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widget.dragreorder

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.prinelio.core.ui.widget.drag.DragToReorderState

/**
 * Performs drag-to-reorder item movement.
 *
 * Workflow:
 * 1. Read the current scroll value of the list
 * 2. Move the list to the target index, keeping that value
 * 3. Invoke reorder callback
 *
 * Suspends during scroll operation.
 */
suspend fun DragToReorderState.moveItem(
    targetIndex: Int,
    fromItem: LazyListItemInfo,
    toItem: LazyListItemInfo
) {

    // The scroll value is read before moving so the list keeps its position when it jumps to
    // targetIndex.
    val scrollOffset = lazyListState.i()
    lazyListState.k(targetIndex, scrollOffset)

    // Runs only after the move completes, and reports the indices the two items had when captured.
    onMove(fromItem.index, toItem.index)
}
