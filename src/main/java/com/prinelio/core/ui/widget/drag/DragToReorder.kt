package com.prinelio.core.ui.widget.drag

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Remembers the drag-to-reorder state of [lazyListState]'s items; [onMove] is told each swap. The
 * list scrolls while the dragged item is held past either end.
 */
@Composable
fun rememberDragToReorderState(
    lazyListState: LazyListState,
    onMove: (from: Int, to: Int) -> Unit,
): DragToReorderState {
    val scope = rememberCoroutineScope()
    // The state is built once, so it reads onMove through this holder to always call the latest
    // lambda.
    val currentOnMove = rememberUpdatedState(onMove)
    // A new list state or scope builds a new drag state, and any drag in progress is dropped.
    val state = remember(lazyListState, scope) {
        DragToReorderState(lazyListState, scope) { from, to -> currentOnMove.value(from, to) }
    }
    // Runs for as long as this state is in composition and restarts when the state changes.
    LaunchedEffect(state) {
        // Overshoots are taken in order, one at a time. Each waits for the previous scroll to
        // finish, and the loop ends when the channel is closed or the effect is cancelled.
        for (overshoot in state.dragChannel) {
            lazyListState.scrollBy(overshoot.y)
        }
    }
    return state
}

/**
 * Long-press drag gestures that reorder the items of [dragToReorderState]'s list: [onDragStart]
 * and [onMoveStarted] run when an item is picked up, [onDragEnd] when it is let go or the drag
 * is cancelled.
 */
fun Modifier.dragToReorderGestures(
    dragToReorderState: DragToReorderState,
    onMoveStarted: () -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragStart: () -> Unit = {},
): Modifier = pointerInput(dragToReorderState) {
    // Keyed only on the state, so callbacks passed on later recompositions are not seen until the
    // state changes.
    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            onDragStart()
            dragToReorderState.onDragStart(offset)
            if (dragToReorderState.draggedIndex != null) onMoveStarted()
        },
        onDragEnd = {
            dragToReorderState.stopDragging()
            onDragEnd()
        },
        onDragCancel = {
            dragToReorderState.stopDragging()
            onDragEnd()
        },
        onDrag = { change, dragAmount ->
            change.consume()
            dragToReorderState.onDrag(dragAmount)
        },
    )
}

/** One reorderable item of the list; see [LazyColumnDragToReorder]. */
@Composable
fun DragToReorderItem(
    dragState: DragToReorderState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit,
) = LazyColumnDragToReorder(dragState, index, modifier, content)

/** [DragToReorderItem] for callers that hold the composer. */
@JvmName("DragToReorderItemWithComposer")
fun DragToReorderItem(
    dragState: DragToReorderState,
    index: Int,
    modifier: Modifier,
    content: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val itemContent = content.asComposable<@Composable ColumnScope.(Boolean) -> Unit>()
    val body: @Composable () -> Unit = { LazyColumnDragToReorder(dragState, index, modifier, itemContent) }
    // On the JVM a composable lambda takes the composer and a changed mask. 0 marks no argument as
    // known to be unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
