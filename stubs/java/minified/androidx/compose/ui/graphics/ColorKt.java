// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.ColorKt, handing on to androidx.compose.ui.graphics.ColorKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorKt {
    private ColorKt() {
    }

    private static final MethodHandle MH_i_1 = mh(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", MethodType.methodType(int.class, long.class), true);

    public static int i(long p0) {
        try {
            return (int) MH_i_1.invokeExact(p0);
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
