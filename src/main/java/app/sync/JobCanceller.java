/*
 * Adapts a CancellableContinuationImpl into both a CancellableContinuation and a Waiter tied to
 * one MutexImpl. All its state lives in the two final fields set by the constructor. The Function3
 * overloads of tryResume and resume are where the mutex comes in: each casts value to Unit, drops
 * the caller's handler and passes on a new one that holds the mutex and this wrapper.
 */
package app.sync;

import app.lambdas.SwitchLambda;
import app.ui.insets.MapFragmentActionLambda;
import app.ui.lambdas2.LayoutLambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Every CancellableContinuation and Waiter call is forwarded unchanged to continuation. Only tryResume
 * and resume also touch mutex, through its owner field.
 */
public final class JobCanceller implements CancellableContinuation, Waiter {
    /**
     * Passed, together with this wrapper, to each cancellation handler that tryResume and resume
     * build.
     */
    public final MutexImpl mutex;
    /**
     * Target of every delegated call; this wrapper keeps no other state.
     */
    public final CancellableContinuationImpl continuation;

    /**
     * Both arguments are stored without checks, so a null continuation only fails on the first
     * delegated call.
     */
    public JobCanceller(MutexImpl mutex, CancellableContinuationImpl continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        continuation.invokeOnCancellation(segment, index);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    @Override
    public final void completeResume(Object token) {
        continuation.completeResume(token);
    }

    @Override
    public final Symbol tryResume(Object value, Object idempotent, Function3 onCancellation) {
        // A value that is not Unit throws ClassCastException here. onCancellation is not passed
        // on: a new LayoutLambda built with 2, mutex and this goes in its place, and the result is
        // cast to Symbol.
        Symbol symbol = (Symbol) continuation.tryResume(
                (Unit) value, idempotent,
                new LayoutLambda(2, mutex, this)
        );
        // tryResume's result decides the outcome here. A null symbol leaves the owner untouched and is
        // returned as is.
        if (symbol != null) {
            // Resumed successfully: clear the mutex owner
            minified.kotlinx.coroutines.sync.MutexImpl.h.set(mutex, null);
        }
        return symbol;
    }

    @Override
    public final void resume(Object value, Function3 onCancellation) {
        // Unlike tryResume, resume clears the owner before resuming, whatever the resume then does.
        minified.kotlinx.coroutines.sync.MutexImpl.h.set(mutex, null);
        // Read once so that the receiver and the resumeMode argument come from the same
        // continuation, which then resumes in its own mode.
        CancellableContinuationImpl continuation = this.continuation;
        // As in tryResume, value must be Unit and onCancellation is replaced, here by a
        // SwitchLambda built with 20, mutex and this, wrapped in a MapFragmentActionLambda with 2.
        continuation.resumeImpl$kotlinx_coroutines_core(
                (Unit) value,
                continuation.resumeMode,
                new MapFragmentActionLambda(
                        new SwitchLambda(20, mutex, this),
                        2
                )
        );
    }

    @Override
    public final boolean isActive() {
        return continuation.isActive();
    }

    @Override
    public final boolean isCompleted() {
        return continuation.isCompleted();
    }

    @Override
    public final boolean isCancelled() {
        return continuation.isCancelled();
    }

    /**
     * Unlike the Function3 overload, this passes value through without a cast and leaves the mutex
     * alone.
     */
    @Override
    public final Object tryResume(Object value, Object idempotent) {
        return continuation.tryResume(value, idempotent);
    }

    @Override
    public final Object tryResumeWithException(Throwable exception) {
        return continuation.tryResumeWithException(exception);
    }

    @Override
    public final void initCancellability() {
        continuation.initCancellability();
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        continuation.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        continuation.resumeUndispatched(dispatcher, value);
    }

    @Override
    public final void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        continuation.resumeUndispatchedWithException(dispatcher, exception);
    }

    /**
     * Forwards the caller's Function1 handler as given; only the Function3 overload above replaces
     * the handler.
     */
    @Override
    public final void resume(Object value, Function1 onCancellation) {
        continuation.resume(value, onCancellation);
    }
}
