package com.prinelio.core.ui.widget.drag

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DragToReorderState(val state: LazyListState, internal val scope: CoroutineScope, internal val onMove: (from: Int, to: Int) -> Unit) {
    var draggedIndex by mutableStateOf<Int?>(null)
    val dragChannel = Channel<Offset>()
    var dragOffset by mutableFloatStateOf(0f)
        private set
    val autoScrollOffset = mutableIntStateOf(0)
    var targetIndex by mutableStateOf<Int?>(null)
    val settleAnimation = Animatable(0f)

    internal fun getImageOffset(): Float {
        val currentDraggedIndex = draggedIndex ?: return 0f
        val draggedItem = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == currentDraggedIndex }
        return draggedItem?.let {
            // Translation is the finger offset plus auto-scroll minus where the list now lays out
            // the item. For example, 300 + 20 - 250 gives 70. It is 0 when nothing is dragged or
            // the item is off screen.
            dragOffset + autoScrollOffset.intValue - it.offset
        } ?: 0f
    }

    /** Starts dragging the visible item under [offset], a point in the list's coordinates. */
    fun onDragStart(offset: Offset) {
        val y = offset.y.toInt()
        state.layoutInfo.visibleItemsInfo.firstOrNull { y in it.offset..(it.offset + it.size) }?.let {
            draggedIndex = it.index
            dragOffset = it.offset.toFloat()
        }
    }

    /**
     * Moves the dragged item by [delta]. Once its middle passes over another item the two swap
     * places through onMove; past the list's ends the overshoot is sent on [dragChannel].
     */
    fun onDrag(delta: Offset) {
        val index = draggedIndex ?: return
        dragOffset += delta.y
        val items = state.layoutInfo.visibleItemsInfo
        val dragged = items.firstOrNull { it.index == index } ?: return
        val top = dragOffset + autoScrollOffset.intValue
        val middle = (top + dragged.size / 2f).toInt()
        items.firstOrNull { it.index != index && middle in it.offset..(it.offset + it.size) }?.let {
            onMove(index, it.index)
            draggedIndex = it.index
        }
        val overshoot = when {
            top < state.layoutInfo.viewportStartOffset -> top - state.layoutInfo.viewportStartOffset
            top + dragged.size > state.layoutInfo.viewportEndOffset ->
                top + dragged.size - state.layoutInfo.viewportEndOffset
            else -> 0f
        }
        if (overshoot != 0f) dragChannel.trySend(Offset(0f, overshoot))
    }

    internal fun stopDragging() {
        draggedIndex?.let {
            // Keeping the released index as target holds it above its neighbours while it settles.
            targetIndex = it
            // Read the offset now, because the resets below clear the values it is built from.
            val currentOffset = getImageOffset()
            scope.launch {
                // Animate the released item from its drag offset back into place
                settleAnimation.snapTo(currentOffset)
                settleAnimation.animateTo(0f)
            }
        }
        // These resets run even when no drag was active.
        dragOffset = 0f
        draggedIndex = null
        autoScrollOffset.intValue = 0
    }

    /** The finger offset as a state, for the drag callback that moves the item by hand (CallbackRouter). */
    internal val dragOffsetX: androidx.compose.runtime.MutableFloatState = object : androidx.compose.runtime.MutableFloatState {
        override var floatValue: Float
            get() = dragOffset
            set(value) { dragOffset = value }
        override fun component1(): Float = floatValue
        override fun component2(): (Float) -> Unit = { floatValue = it }
    }

    /** Launches a move in the list's scope. */
    internal fun launchMove(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    /** Reports a move of the item at [from] to [to]. */
    internal fun move(from: Int, to: Int) = onMove(from, to)
}
