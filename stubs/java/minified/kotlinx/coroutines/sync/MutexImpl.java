// Bridge: the R8-shortened static field the project's code reads on kotlinx.coroutines.sync.MutexImpl
// (h: the updater of the mutex's owner field), handing on to kotlinx.coroutines.sync.MutexImpl.
package minified.kotlinx.coroutines.sync;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MutexImpl {
    private MutexImpl() {
    }

    /** MutexImpl's owner$volatile updater. */
    public static final AtomicReferenceFieldUpdater h = ownerUpdater();

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            return (AtomicReferenceFieldUpdater) MethodHandles.lookup().findStatic(kotlinx.coroutines.sync.MutexImpl.class,
                    "access$getOwner$volatile$FU", MethodType.methodType(AtomicReferenceFieldUpdater.class)).invoke();
        } catch (Throwable t) {
            throw new LinkageError("bridge target missing: kotlinx.coroutines.sync.MutexImpl.access$getOwner$volatile$FU", t);
        }
    }
}
