package app.concurrent.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * Node in the linked list of threads waiting on a future.
 */
public final class Waiter2 {
    public Waiter2() {
        // Records the current thread through the future's atomic helper.
        AbstractFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /** Creates a waiter without recording a thread. */
    public Waiter2(int marker) {}

    /**
     * Built with the constructor that records no thread, so creating it never calls
     * AbstractFuture.f.
     */
    public static final Waiter2 SENTINEL = new Waiter2(0);

    public volatile Thread thread;
    public volatile Waiter2 next;
}
