// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.Matrix, handing on to androidx.compose.ui.graphics.Matrix.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Matrix {
    private Matrix() {
    }

    private static final MethodHandle MH_d_1 = mh(androidx.compose.ui.graphics.Matrix.class, "reset-impl", MethodType.methodType(void.class, float[].class), true);
    private static final MethodHandle MH_h_3 = mh(androidx.compose.ui.graphics.Matrix.class, "translate-impl$default", MethodType.methodType(void.class, float[].class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);

    public static void d(float[] p0) {
        try {
            MH_d_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** translate(x, y); z dropped by R8 */
    public static void h(float[] p0, float p1, float p2) {
        try {
            MH_h_3.invokeExact(p0, p1, p2, 0f, 4, (java.lang.Object) null);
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
