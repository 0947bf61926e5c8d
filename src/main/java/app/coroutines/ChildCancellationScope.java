package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Scope coroutine that treats cancellation by a child as expected rather than as a failure.
 */
public final class ChildCancellationScope extends ScopeCoroutine {
    public ChildCancellationScope(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation);
    }

    // A ChildCancelledException is reported as handled without further processing
    @Override
    public final boolean childCancelled(Throwable th) {
        // Any other throwable goes through the normal handling in cancelImpl.
        return th instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(th);
    }
}
