/*
 * Runs a thread that repeatedly takes the next expired timeout from the shared AsyncTimeout queue
 * while holding AsyncTimeout.lock, then fires it. The thread ends when the queue hands back its
 * head.
 */
package app.timeout;

import java.util.concurrent.locks.ReentrantLock;

import okio.AsyncTimeout;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String str) {
        super(str);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // The outer loop re-enters the inner one after an interrupt, so an interrupt never ends
        // the thread.
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = AsyncTimeout.lock;
                    lock.lock();
                    AsyncTimeout timeout;
                    try {
                        timeout = AsyncTimeoutQueue.awaitTimeout();
                        // getting AsyncTimeout.head back stops this watchdog
                        if (timeout == AsyncTimeout.head) {
                            AsyncTimeout.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // timedOut is called after the lock is released, so the callback runs without
                    // holding AsyncTimeout.lock; a null result fires nothing and the loop waits
                    // again.
                    if (timeout != null) {
                        timeout.timedOut();
                    }
                }
            } catch (InterruptedException e) {
                // interrupted while waiting; keep watching
            }
        }
    }
}
