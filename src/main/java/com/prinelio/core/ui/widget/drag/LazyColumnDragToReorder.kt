/*
 * Wraps one lazy-list item in a Column that lifts it above its neighbours while it is dragged or
 * settling, shifting it by the state's image offset during a drag and by settleAnimation after
 * release.
 */
package com.prinelio.core.ui.widget.drag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

@Composable
fun LazyColumnDragToReorder(dragToReorderState: DragToReorderState, index: Int, modifier: Modifier, content: @Composable ColumnScope.(isDragging: Boolean) -> Unit) {
    val isDragging = dragToReorderState.draggedIndex == index
    val modifierZIndex = if (isDragging) Modifier
        .zIndex(1f)
        .graphicsLayer { translationY = dragToReorderState.getImageOffset() }
    else dragToReorderState.targetIndex?.let {
        // After release only the item at targetIndex follows settleAnimation; every other item
        // gets the plain Modifier and no translation.
        if (index == it) Modifier.zIndex(1f).graphicsLayer { translationY = dragToReorderState.settleAnimation.value }
        else Modifier
    } ?: Modifier
    Column(modifier = modifier.then(modifierZIndex)) {
        content(isDragging)
    }
}
