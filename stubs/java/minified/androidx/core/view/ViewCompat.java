// Bridge: the R8-shortened static field reads the project's code makes on androidx.core.view.ViewCompat,
// handing on to the private fields they stand for (read once, when the bridge is initialized).
package minified.androidx.core.view;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** ViewCompat.sTransitionNameMap (the caller only touches it so ViewCompat is initialized) */
    public static final WeakHashMap a = (WeakHashMap) read("sTransitionNameMap");

    /**
     * Read once at init, so later reassignments of the library field aren't seen here.
     */
    private static Object read(String name) {
        try {
            Field f = androidx.core.view.ViewCompat.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.core.view.ViewCompat." + name, e);
        }
    }
}
