// Bridge: R8's short name h for StorageImpl's synthetic accessor access$performRollover (the body of the
// rollover lock's lambda), which Java and Kotlin can't name; hands on to the library's member.
package minified.com.segment.analytics.kotlin.core.utilities;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class StorageImpl {
    private StorageImpl() {
    }

    private static final MethodHandle MH_performRollover;

    static {
        try {
            MH_performRollover = MethodHandles.lookup().findStatic(
                    com.segment.analytics.kotlin.core.utilities.StorageImpl.class, "access$performRollover",
                    MethodType.methodType(void.class, com.segment.analytics.kotlin.core.utilities.StorageImpl.class));
        } catch (ReflectiveOperationException e) {
            // A missing accessor fails class initialization; later uses of this class throw
            // NoClassDefFoundError.
            throw new LinkageError("bridge target missing: StorageImpl.access$performRollover", e);
        }
    }

    /** StorageImpl.access$performRollover(storage): finishes and closes the open event file and moves to the next file index */
    public static void h(com.segment.analytics.kotlin.core.utilities.StorageImpl p0) {
        try {
            MH_performRollover.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
