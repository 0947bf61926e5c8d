package app.widget.dragreorder

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.prinelio.core.ui.widget.drag.DragToReorderState

/**
 * Receives scroll distances from the state's channel and scrolls the list
 * by every non-zero one.
 *
 * No callbacks — suspends infinitely; cancel via coroutine cancellation.
 */
suspend fun DragToReorderState.autoScroll(lazyListState: LazyListState) {
    // Loops until the coroutine is cancelled, and receive suspends while the channel is empty.
    while (true) {
        val distance = dragChannel.receive()
        // Zero distances are skipped, so they cause no scroll pass.
        if (distance != 0f) {
            lazyListState.scrollBy(distance)
        }
    }
}
