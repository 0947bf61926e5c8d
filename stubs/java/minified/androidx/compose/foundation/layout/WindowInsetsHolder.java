// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.WindowInsetsHolder, handing on to androidx.compose.foundation.layout.WindowInsetsHolder.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class WindowInsetsHolder {
    private WindowInsetsHolder() {
    }

    /** WindowInsetsHolder.viewMap (private in the library; read where R8 inlined WindowInsetsHolder.current) */
    public static final java.util.WeakHashMap x = getx();
    private static java.util.WeakHashMap getx() {
        try {
            java.lang.reflect.Field f = androidx.compose.foundation.layout.WindowInsetsHolder.class.getDeclaredField("viewMap");
            f.setAccessible(true);
            return (java.util.WeakHashMap) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: WindowInsetsHolder.viewMap", e);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** WindowInsetsHolder.current(composer); R8 dropped $changed */
        public static androidx.compose.foundation.layout.WindowInsetsHolder c(androidx.compose.runtime.Composer p0) {
            return androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(p0, 0);
        }
    }
}
