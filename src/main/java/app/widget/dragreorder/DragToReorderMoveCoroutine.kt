package app.widget.dragreorder

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.prinelio.core.ui.widget.drag.DragToReorderState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Swaps two items when one of them is the first visible item: the list is first held at the index [keptIndex]
 * with its current scroll offset, so the swap does not scroll the list, then the move is reported.
 */
class DragToReorderMoveCoroutine(
    private val dragState: DragToReorderState,
    private val keptIndex: Int,
    private val from: LazyListItemInfo,
    private val to: LazyListItemInfo,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dragState.state.scrollToItem(keptIndex, dragState.state.firstVisibleItemScrollOffset)
        dragState.move(from.index, to.index)
    }
}
