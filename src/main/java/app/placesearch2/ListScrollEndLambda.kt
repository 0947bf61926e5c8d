/*
 * Wraps a LazyListState as a suspending block. The CoroutineScope argument goes unused, and the
 * state and current continuation are passed to f.
 */
package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the scroll call of [state].
 */
class ListScrollEndLambda(
    val state: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever f returns is the result, or, if it is the suspension marker, the call waits for
        // the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            minified.androidx.compose.foundation.lazy.LazyListState.f(state, continuation)
        }
    }
}
