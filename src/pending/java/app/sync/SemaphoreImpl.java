/*
 * A Semaphore that takes all its behaviour from SemaphoreAndMutexImpl, with number passed
 * unchanged to its constructor.
 */
package app.sync;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreImpl extends SemaphoreAndMutexImpl implements Semaphore {
    public SemaphoreImpl(int number) {
        super(number);
    }
}
