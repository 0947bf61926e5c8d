/*
 * Performs the future's atomic updates through reflective field updaters supplied by the caller.
 * Three compare-and-set methods cover the listeners, value and waiters fields of a future. Two
 * ordered-write methods set the thread and next links of a waiter node.
 */
package app.concurrent.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends androidx.work.impl.utils.futures.AbstractFuture.AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the field its name describes on the matching class. The CAS methods
     * pass futures to them, and the put methods pass waiter nodes.
     */
    public ReflectionAtomicHelper(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Each compare-and-set retries while the field still holds the expected value.
    @Override
    public final boolean casListeners(
            AbstractFuture future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        // False is returned only after the field is seen holding something other than expect,
        // meaning another thread changed it first.
        return false;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, CancellationState update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter2 expect, Waiter2 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void putNext(Waiter2 waiter, Waiter2 next) {
        // lazySet is an ordered store without a full fence. Other threads see the link eventually,
        // not necessarily at once.
        nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter2 waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }
}
