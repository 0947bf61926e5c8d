package app.widget.dragreorder

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.prinelio.core.ui.widget.drag.DragToReorderState

/**
 * Detects vertical drag gestures for reorder purposes.
 *
 * @param state Drag-to-reorder state for tracking current drag
 * @param onDragStart Invoked when drag gesture begins
 * @param onDrag Invoked when the drag gesture ends
 * @param onDragEnd Invoked when the drag gesture is cancelled
 *
 * Suspends until cancelled.
 */
suspend fun PointerInputScope.detectDragGestures(
    state: DragToReorderState,
    onDragStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: (Float) -> Unit
) {

        // Drag end reports to onDrag and cancel to onDragEnd, both passing settleAnimation's
        // value. The drag offset is not passed. Each drag step goes to dragChannel through
        // trySend, which never suspends and drops the amount if the channel cannot take it.
        detectVerticalDragGestures(
            onDragStart = { offset ->

                onDragStart()
            },
            onDragEnd = {
                onDrag(state.settleAnimation.value)
            },
            onDragCancel = {
                onDragEnd(state.settleAnimation.value)
            },
            onVerticalDrag = { change, dragAmount ->

                // Forwarded to the auto-scroll loop
                state.dragChannel.trySend(dragAmount)
            }
        )
    }
