/*
 * Tracks the furthest scroll position reached, counting top padding and toolbar height, and
 * reports it through onProgress only when it grows.
 */
package com.prinelio.core.ui.providers.detail

import androidx.compose.runtime.MutableFloatState

class ScrollOffsetCollector(
    private val onProgress: (Float) -> Unit,
    val toolbarHeight: MutableFloatState,
    val paddingTop: MutableFloatState,
    val scrollOffset: MutableFloatState,
    val maxOffset: MutableFloatState
) {
    operator fun invoke() {
        val offset = scrollOffset.floatValue + (paddingTop.floatValue + toolbarHeight.floatValue)
        // Smaller offsets are ignored, so scrolling back never lowers maxOffset.
        if (offset > maxOffset.floatValue) {
            maxOffset.floatValue = offset
            onProgress(maxOffset.floatValue)
        }
    }
}
