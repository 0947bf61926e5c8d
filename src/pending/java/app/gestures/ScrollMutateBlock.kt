/*
 * Wraps a scroll block so the guard's scrollingState is true while the block runs and goes back to
 * false when it returns or throws.
 */
package app.gestures

import androidx.compose.foundation.gestures.ScrollScope

class ScrollMutateBlock(
    val state: ScrollGuard,
    val block: suspend ScrollScope.() -> Unit,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scrollScope: ScrollScope) {
        state.scrollingState.value = true
        try {
            block(scrollScope)
        } finally {
            state.scrollingState.value = false
        }
    }
}
