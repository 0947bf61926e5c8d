// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.RippleKt, handing on to androidx.compose.material3.RippleKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class RippleKt {
    private RippleKt() {
    }

    /**
     * Mask bit 1 makes the library ignore this false and use bounded's default, true.
     */
    private static final MethodHandle MH_b_1 = mh(androidx.compose.material3.RippleKt.class, "ripple-H2RKhps$default", MethodType.methodType(androidx.compose.foundation.IndicationNodeFactory.class, boolean.class, float.class, long.class, int.class, java.lang.Object.class), true);

    /** ripple(); bounded, radius and color dropped by R8 (bounded gets its default) */
    public static androidx.compose.foundation.IndicationNodeFactory b(int p0) {
        try {
            return (androidx.compose.foundation.IndicationNodeFactory) MH_b_1.invokeExact(false, 0f, 0L, (int) (p0 | 1), (java.lang.Object) null);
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
