@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

/**
 * Passes invokeOnCancellation on to the wrapped continuation. delegate always refers to that same continuation.
 */
internal class CancellableWaiter(val continuation: CancellableContinuationImpl<Boolean>) : Waiter {
    val delegate: CancellableContinuationImpl<Boolean> = continuation
    override fun invokeOnCancellation(segment: Segment<*>, i: Int) {
        continuation.invokeOnCancellation(segment, i)
    }
}
