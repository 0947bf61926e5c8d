// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.unit.ConstraintsKt, handing on to androidx.compose.ui.unit.ConstraintsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.unit;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    private static final MethodHandle MH_b_3 = mh(androidx.compose.ui.unit.ConstraintsKt.class, "Constraints$default", MethodType.methodType(long.class, int.class, int.class, int.class, int.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_e_2 = mh(androidx.compose.ui.unit.ConstraintsKt.class, "constrain-4WqzIAM", MethodType.methodType(long.class, long.class, long.class), true);

    /** Constraints(); R8 kept two of the four sizes, all defaulted */
    public static long b(int p0, int p1, int p2) {
        try {
            // Mask bits 4 and 8 give minHeight and maxHeight their defaults, so both zeros passed
            // here are ignored.
            return (long) MH_b_3.invokeExact(p0, p1, 0, 0, (int) (p2 | 12), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static long e(long p0, long p1) {
        try {
            return (long) MH_e_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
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
