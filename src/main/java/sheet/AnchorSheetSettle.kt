package sheet

import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Settles the anchor sheet once a drag is released at [currentAnchorPositionPercent]: the sheet animates to the
 * anchor nearest to its current offset.
 */
class AnchorSheetSettle(
    private val state: AnchorSheetState,
    private val currentAnchorPositionPercent: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no anchors set, closestAnchor gives null and the sheet stays where it was released.
        val target = state.anchoredDraggableState.anchors.closestAnchor(state.offset) ?: return
        state.animateTo(target)
    }
}
