/*
 * Calls whichever callback the shared state holds at that moment with the midpoint of two indices.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.runtime.MutableState

class CenterScrollEffect(
    private val rangeStart: Int,
    private val rangeEnd: Int,
    private val onCenterChanged: MutableState<(Int) -> Unit>
) {
    fun execute() {
        // Integer division truncates toward zero, so an odd span rounds toward rangeEnd: start 10
        // and end 4 give 6/2+4 = 7, while start 3 and end 8 give -5/2+8 = -2+8 = 6.
        onCenterChanged.value.invoke((rangeStart - rangeEnd) / 2 + rangeEnd)
    }
}
