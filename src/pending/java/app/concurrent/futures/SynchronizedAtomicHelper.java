package app.concurrent.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * Atomic helper based on {@code synchronized} blocks and volatile fields.
 */
public final class SynchronizedAtomicHelper extends com.bumptech.glide.b_2 {
    @Override
    public final boolean c(AbstractFuture future, Listener expect, Listener update) {
        // The check and the write happen under the future's monitor. This is atomic only if every
        // writer of these fields locks the same object.
        synchronized (future) {
            if (future.b != expect) {
                return false;
            }
            future.b = update;
        }
        return true;
    }

    @Override
    public final boolean d(AbstractFuture future, Object expect, CancellationState update) {
        synchronized (future) {
            if (future.a != expect) {
                return false;
            }
            future.a = update;
        }
        return true;
    }

    @Override
    public final boolean e(AbstractFuture future, Waiter2 expect, Waiter2 update) {
        synchronized (future) {
            if (future.c != expect) {
                return false;
            }
            future.c = update;
        }
        return true;
    }

    @Override
    public final void l(Waiter2 waiter, Waiter2 next) {
        // These are plain writes to volatile fields. Unlike the compare-and-set methods, they take
        // no lock.
        waiter.next = next;
    }

    @Override
    public final void m(Waiter2 waiter, Thread thread) {
        waiter.thread = thread;
    }
}
