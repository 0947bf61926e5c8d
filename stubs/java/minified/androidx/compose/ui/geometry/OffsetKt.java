// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.geometry.OffsetKt, handing on to androidx.compose.ui.geometry.OffsetKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.geometry;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class OffsetKt {
    private OffsetKt() {
    }

    private static final MethodHandle MH_c_1 = mh(androidx.compose.ui.geometry.OffsetKt.class, "isSpecified-k-4lQ0M", MethodType.methodType(boolean.class, long.class), true);

    public static long a(float p0, float p1) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(p0, p1);
    }

    public static boolean c(long p0) {
        try {
            return (boolean) MH_c_1.invokeExact(p0);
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
