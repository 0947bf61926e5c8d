package com.prinelio.core.ui.widget.scroll

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * State of an anchor sheet: which of the [AnchorSheetValue] anchors it rests on, and the
 * draggable state that moves it between them. The thresholds are converted with [density].
 */
@OptIn(ExperimentalFoundationApi::class)
@Stable
class AnchorSheetState(
    val density: Density,
    initialValue: AnchorSheetValue = AnchorSheetValue.PartiallyExpanded,
) {
    /**
     * The position threshold is a fixed 56dp, however far apart the anchors are. A fling faster
     * than 125dp per second moves to the next anchor.
     */
    val anchoredDraggableState: AnchoredDraggableState<AnchorSheetValue> = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { with(density) { 56.dp.toPx() } },
        velocityThreshold = { with(density) { 125.dp.toPx() } },
        snapAnimationSpec = spring(),
        decayAnimationSpec = exponentialDecay(),
    )

    /** The same draggable state as [anchoredDraggableState]. */
    val draggableState: AnchoredDraggableState<AnchorSheetValue>
        get() = anchoredDraggableState

    /** The anchor the sheet rests on, or is being dragged away from. */
    val currentValue: AnchorSheetValue
        get() = anchoredDraggableState.currentValue

    /** The anchor the sheet is heading to; equals [currentValue] when it is not moving. */
    val targetValue: AnchorSheetValue
        get() = anchoredDraggableState.targetValue

    /** Offset of the sheet's top from the top of its layout, in pixels; NaN before the first layout. */
    val offset: Float
        get() = anchoredDraggableState.offset

    suspend fun animateTo(value: AnchorSheetValue) {
        anchoredDraggableState.animateTo(value)
    }

    suspend fun snapTo(value: AnchorSheetValue) {
        anchoredDraggableState.snapTo(value)
    }

    suspend fun expand() = animateTo(AnchorSheetValue.Expanded)

    suspend fun partialExpand() = animateTo(AnchorSheetValue.PartiallyExpanded)

    suspend fun collapse() = animateTo(AnchorSheetValue.Collapsed)

    /** Expands a sheet that is not expanded, and brings an expanded one back to its partial anchor. */
    suspend fun toggle() {
        // A collapsed sheet goes straight to expanded, not to the partial anchor.
        if (currentValue == AnchorSheetValue.Expanded) partialExpand() else expand()
    }

    /**
     * Applies new anchors. The current value is kept when the new anchors have it; otherwise the
     * sheet falls back to the next lower anchor, so it never rests on a value that is missing.
     */
    fun updateAnchors(anchors: DraggableAnchors<AnchorSheetValue>) {
        // Collapsed is kept without a check, so the anchors are expected to include it.
        val target = when (currentValue) {
            AnchorSheetValue.Expanded -> when {
                anchors.hasAnchorFor(AnchorSheetValue.Expanded) -> AnchorSheetValue.Expanded
                anchors.hasAnchorFor(AnchorSheetValue.PartiallyExpanded) -> AnchorSheetValue.PartiallyExpanded
                else -> AnchorSheetValue.Collapsed
            }
            AnchorSheetValue.PartiallyExpanded ->
                if (anchors.hasAnchorFor(AnchorSheetValue.PartiallyExpanded)) AnchorSheetValue.PartiallyExpanded
                else AnchorSheetValue.Collapsed
            AnchorSheetValue.Collapsed -> AnchorSheetValue.Collapsed
        }
        anchoredDraggableState.updateAnchors(anchors, target)
    }

    /**
     * Only the value is saved, not the density. The restored state takes the density it is given.
     */
    companion object {
        /** Saves the current value; a restored state starts on it with the given density. */
        fun Saver(density: Density): Saver<AnchorSheetState, AnchorSheetValue> = Saver(
            save = { it.currentValue },
            restore = { AnchorSheetState(density, it) },
        )
    }
}

/** Remembers an [AnchorSheetState] across recompositions and configuration changes. */
@Composable
fun rememberAnchorSheetState(
    initialValue: AnchorSheetValue = AnchorSheetValue.PartiallyExpanded,
): AnchorSheetState {
    val density = LocalDensity.current
    // When the density changes, a fresh state is made from initialValue and the saved value is
    // dropped.
    return rememberSaveable(density, saver = AnchorSheetState.Saver(density)) {
        AnchorSheetState(density, initialValue)
    }
}
