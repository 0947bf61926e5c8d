// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt, handing on to androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AndroidMatrixConversions_androidKt {
    private AndroidMatrixConversions_androidKt() {
    }

    private static final MethodHandle MH_b_2 = mh(androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.class, "setFrom-tU-YjHk", MethodType.methodType(void.class, float[].class, android.graphics.Matrix.class), true);

    /** composeMatrix.setFrom(androidMatrix); R8 put the parameters in descriptor order (android Matrix first), so they are swapped back here */
    public static void b(android.graphics.Matrix p0, float[] p1) {
        try {
            MH_b_2.invokeExact(p1, p0);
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
