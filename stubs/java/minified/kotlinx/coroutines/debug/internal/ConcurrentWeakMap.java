// Bridge: the R8-shortened static field the project's code reads on kotlinx.coroutines.debug.internal.ConcurrentWeakMap
// (c: the updater of the map's core field), handing on to kotlinx.coroutines.debug.internal.ConcurrentWeakMap.
package minified.kotlinx.coroutines.debug.internal;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentWeakMap {
    private ConcurrentWeakMap() {
    }

    /** ConcurrentWeakMap's core$volatile updater. */
    public static final AtomicReferenceFieldUpdater c = coreUpdater();

    private static AtomicReferenceFieldUpdater coreUpdater() {
        try {
            return (AtomicReferenceFieldUpdater) MethodHandles.lookup().findStatic(kotlinx.coroutines.debug.internal.ConcurrentWeakMap.class,
                    "access$getCore$volatile$FU", MethodType.methodType(AtomicReferenceFieldUpdater.class)).invoke();
        } catch (Throwable t) {
            throw new LinkageError("bridge target missing: kotlinx.coroutines.debug.internal.ConcurrentWeakMap.access$getCore$volatile$FU", t);
        }
    }
}
