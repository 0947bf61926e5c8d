// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.unit.Constraints, handing on to androidx.compose.ui.unit.Constraints.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.unit;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Constraints {
    private Constraints() {
    }

    private static final MethodHandle MH_a_6 = mh(androidx.compose.ui.unit.Constraints.class, "copy-Zbe2FdA$default", MethodType.methodType(long.class, long.class, int.class, int.class, int.class, int.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_g_1 = mh(androidx.compose.ui.unit.Constraints.class, "getMaxHeight-impl", MethodType.methodType(int.class, long.class), true);
    private static final MethodHandle MH_h_1 = mh(androidx.compose.ui.unit.Constraints.class, "getMaxWidth-impl", MethodType.methodType(int.class, long.class), true);
    private static final MethodHandle MH_i_1 = mh(androidx.compose.ui.unit.Constraints.class, "getMinHeight-impl", MethodType.methodType(int.class, long.class), true);
    private static final MethodHandle MH_j_1 = mh(androidx.compose.ui.unit.Constraints.class, "getMinWidth-impl", MethodType.methodType(int.class, long.class), true);

    public static long a(long p0, int p1, int p2, int p3, int p4, int p5) {
        try {
            return (long) MH_a_6.invokeExact(p0, p1, p2, p3, p4, p5, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static int g(long p0) {
        try {
            return (int) MH_g_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static int h(long p0) {
        try {
            return (int) MH_h_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static int i(long p0) {
        try {
            return (int) MH_i_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static int j(long p0) {
        try {
            return (int) MH_j_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_e_1 = mh(androidx.compose.ui.unit.Constraints.class, "getHasFixedHeight-impl", MethodType.methodType(boolean.class, long.class), true);
    private static final MethodHandle MH_f_1 = mh(androidx.compose.ui.unit.Constraints.class, "getHasFixedWidth-impl", MethodType.methodType(boolean.class, long.class), true);

    /** Constraints.hasFixedHeight */
    public static boolean e(long p0) {
        try {
            return (boolean) MH_e_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Constraints.hasFixedWidth */
    public static boolean f(long p0) {
        try {
            return (boolean) MH_f_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** The R8-shortened names the project's code calls on androidx.compose.ui.unit.Constraints.Companion. */
    public static final class Companion {
        private Companion() {
        }

        private static final MethodHandle MH_c_2 = mh(androidx.compose.ui.unit.Constraints.Companion.class, "fixed-JhjzzOo", MethodType.methodType(long.class, int.class, int.class), false);

        /** Constraints.fixed(width, height) */
        public static long c(int p0, int p1) {
            try {
                return (long) MH_c_2.invokeExact(androidx.compose.ui.unit.Constraints.Companion, p0, p1);
            } catch (Throwable t) {
                throw sneaky(t);
            }
        }
    }

    private static MethodHandle mh(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: " + owner.getName() + "." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
