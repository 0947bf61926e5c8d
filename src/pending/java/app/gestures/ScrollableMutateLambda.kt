/*
 * Runs a scroll block under the guard's mutatorMutex at the given priority, inside a new
 * coroutineScope. ScrollMutateBlock wraps the block so scrollingState follows the run.
 */
package app.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import app.mutator.MutatorScopeLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScrollableMutateLambda(
    val state: ScrollGuard,
    val priority: MutatePriority,
    val block: suspend ScrollScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mutex and scroll scope are read from the guard on each call, not captured at
        // construction.
        val mutatorMutex = state.mutatorMutex
        val scrollScope = state.scrollScope
        coroutineScope(
            MutatorScopeLambda(priority, mutatorMutex, ScrollMutateBlock(state, block), scrollScope)
        )
    }
}
