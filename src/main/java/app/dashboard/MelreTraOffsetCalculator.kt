/*
 * Computes a vertical IntOffset from a lazy list's layout. It measures how far the bottom of the
 * last tracked key's item sits from maxOffset. It then adds a saved offset, either captured once
 * after a reset or scaled by progress. The result is kept in offsetState for the next call.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class MelreTraOffsetCalculator(
    private val listState: LazyListState,
    private val anchorIndex: Int,
    private val maxOffset: Int,
    private val keys: ArrayList<Any>,
    private val spacing: Int,
    private val heights: Map<Any, Int>,
    private val resetPending: MutableState<Boolean>,
    private val offsetState: MutableIntState,
    private val savedOffset: MutableIntState,
    private val progress: State<Float>,
) : Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {
        val layoutInfo = listState.layoutInfo
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
        // Measured only when nothing is visible or the last visible index has reached anchorIndex;
        // otherwise the difference is 0.
        val heightDiff = if (lastVisible == null || lastVisible.index >= anchorIndex) {
            // The single visible item whose key is the last tracked key, if any
            val anchorItem = layoutInfo.visibleItemsInfo.singleOrNull { it.key == keys.lastOrNull() }
            // Example: size 200, offset 50, spacing 16, maxOffset 300, no known height. The bottom
            // is min(100+50+16, 300) = 166, so the difference is -134.
            val bottom = if (anchorItem != null) {
                (heights.getOrDefault(anchorItem.key, anchorItem.size / 2).coerceAtMost(anchorItem.size) +
                    anchorItem.offset + spacing).coerceAtMost(maxOffset)
            } else {
                0
            }
            bottom - maxOffset
        } else {
            0
        }
        val offset: Int
        // The saved offset is the old total minus the new difference, so the total doesn't jump on
        // reset.
        if (resetPending.value) {
            savedOffset.intValue = offsetState.intValue - heightDiff
            resetPending.value = false
            offset = savedOffset.intValue
        } else {
            val saved = savedOffset.intValue.toFloat()
            offset = (progress.value * saved).toInt()
            // At progress 0, the saved offset is cleared.
            if (progress.value == 0.0f) {
                savedOffset.intValue = 0
            }
        }
        offsetState.intValue = heightDiff + offset
        return IntOffset(0, offsetState.intValue)
    }
}
