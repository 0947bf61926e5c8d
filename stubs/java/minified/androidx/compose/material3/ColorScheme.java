// Bridge: the R8-shortened field reads the project's code makes on androidx.compose.material3.ColorScheme
// (scheme.a), handing on to the colour getters of androidx.compose.material3.ColorScheme.
// The getters carry the Color value-class suffix (getPrimary-0d7_KjU) that Java can't name; each member takes the
// scheme the caller read the field from. The letters follow the declaration order of the scheme's colours.
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorScheme {
    private ColorScheme() {
    }

    private static final MethodHandle MH_a = mh("getPrimary-0d7_KjU");

    /** ColorScheme.primary */
    public static long a(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_a.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_b = mh("getOnPrimary-0d7_KjU");

    /** ColorScheme.onPrimary */
    public static long b(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_b.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_p = mh("getSurface-0d7_KjU");

    /** ColorScheme.surface */
    public static long p(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_p.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_q = mh("getOnSurface-0d7_KjU");

    /** ColorScheme.onSurface */
    public static long q(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_q.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_o = mh("getOnBackground-0d7_KjU");

    /** ColorScheme.onBackground */
    public static long o(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_o.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_r = mh("getSurfaceVariant-0d7_KjU");

    /** ColorScheme.surfaceVariant */
    public static long r(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) MH_r.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.material3.ColorScheme.class, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material3.ColorScheme." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
