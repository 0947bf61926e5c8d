package app.sync;

import app.lambdas.SwitchLambda;
import app.ui.insets.MapFragmentActionLambda;
import app.ui.lambdas2.LayoutLambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Every CancellableContinuation and Waiter call is forwarded unchanged to continuation. Only o and
 * q also touch mutex, through MutexImpl.h.
 */
public final class JobCanceller implements CancellableContinuation, Waiter {
    public final MutexImpl mutex;
    public final CancellableContinuationImpl continuation;

    public JobCanceller(MutexImpl mutex, CancellableContinuationImpl continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.e;
    }

    @Override
    public final void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public final void b(Segment segment, int index) {
        continuation.b(segment, index);
    }

    @Override
    public final boolean d(Throwable cause) {
        return continuation.d(cause);
    }

    @Override
    public final void s(Object token) {
        continuation.s(token);
    }

    @Override
    public final Symbol o(Object value, Function3 onCancellation) {
        Symbol symbol = continuation.E(
                (Unit) value,
                new LayoutLambda(2, mutex, this)
        );
        // E's result decides the outcome here. A null symbol leaves MutexImpl.h untouched and is
        // returned as is.
        if (symbol != null) {
            // Resumed successfully: clear the mutex owner
            MutexImpl.h.set(mutex, null);
        }
        return symbol;
    }

    @Override
    public final void q(Object value, Function3 onCancellation) {
        // Unlike o, q sets MutexImpl.h to null before calling B, whatever B then does.
        MutexImpl.h.set(mutex, null);
        CancellableContinuationImpl continuation = this.continuation;
        continuation.B(
                (Unit) value,
                continuation.c,
                new MapFragmentActionLambda(
                        new SwitchLambda(20, mutex, this),
                        2
                )
        );
    }
}
