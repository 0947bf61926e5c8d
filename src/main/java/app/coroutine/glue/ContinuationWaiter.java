package app.coroutine.glue;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

// Waiter adapter that forwards cancellation registration to a wrapped CancellableContinuationImpl.

public final class ContinuationWaiter implements Waiter {

    public final CancellableContinuationImpl continuation;

    /**
     * The continuation is held by reference; registration calls go straight to it.
     */
    public ContinuationWaiter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    // Forward to the wrapped continuation
    @Override
    public final void invokeOnCancellation(Segment segment, int state) {
        // Segment and state pass through unchanged, so cancellation cleanup runs against the
        // wrapped continuation.
        continuation.invokeOnCancellation(segment, state);
    }
}
