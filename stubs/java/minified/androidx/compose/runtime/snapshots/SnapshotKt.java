// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.snapshots.SnapshotKt, handing on to it.
// c() is the snapshot lock; h() / h(list) read and replace the apply observers, a private field of the library file.
package minified.androidx.compose.runtime.snapshots;

import java.lang.reflect.Field;
import java.util.List;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    /** The global snapshot lock. */
    public static Object c() {
        return androidx.compose.runtime.snapshots.SnapshotKt.getLock();
    }

    /** The registered apply observers. */
    @SuppressWarnings("unchecked")
    public static List<Object> h() {
        try {
            return (List<Object>) applyObservers().get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the registered apply observers; call with the lock held. */
    public static void h(List<Object> observers) {
        try {
            // The list is stored as given, without a copy, so later edits to it reach the library.
            applyObservers().set(null, observers);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field applyObservers() {
        try {
            Field f = androidx.compose.runtime.snapshots.SnapshotKt.class.getDeclaredField("applyObservers");
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
