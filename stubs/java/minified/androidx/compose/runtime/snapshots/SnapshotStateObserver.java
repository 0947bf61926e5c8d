// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.snapshots.SnapshotStateObserver
// (Kotlin's synthetic accessors of private members, which Kotlin can't call), handing on to its real members.
package minified.androidx.compose.runtime.snapshots;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SnapshotStateObserver {
    private SnapshotStateObserver() {
    }

    /**
     * Looked up once at class load; a missing accessor fails the whole class.
     */
    private static final MethodHandle MH_a_1 = mh("access$drainChanges", MethodType.methodType(boolean.class, androidx.compose.runtime.snapshots.SnapshotStateObserver.class), true);

    /** observer.drainChanges() */
    public static boolean a(androidx.compose.runtime.snapshots.SnapshotStateObserver p0) {
        try {
            return (boolean) MH_a_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.runtime.snapshots.SnapshotStateObserver.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.runtime.snapshots.SnapshotStateObserver." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
