/*
 * Gives a future its compare-and-set operations by locking the future and comparing fields by
 * reference. The waiter writes are plain stores to the node's volatile fields. The three CAS
 * methods share one lock, the future's own monitor, so they never interleave with each other on
 * the same future.
 */
package app.concurrent.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * Atomic helper based on {@code synchronized} blocks and volatile fields.
 */
public final class SynchronizedAtomicHelper extends androidx.work.impl.utils.futures.AbstractFuture.AtomicHelper {
    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        // Check and write happen under the lock so no other CAS on this future can slip in
        // between. The comparison is by identity, not equals.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, CancellationState update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter2 expect, Waiter2 update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final void putNext(Waiter2 waiter, Waiter2 next) {
        // No lock is taken. Visibility relies on next and thread being volatile in the waiter
        // class.
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter2 waiter, Thread thread) {
        waiter.thread = thread;
    }
}
