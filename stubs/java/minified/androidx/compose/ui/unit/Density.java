// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.unit.Density, handing on to androidx.compose.ui.unit.Density.
// Each member takes the density the caller called it on; the real members carry value-class names Java can't write.
package minified.androidx.compose.ui.unit;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Density {
    private Density() {
    }

    private static final MethodHandle MH_A = mh("toDp-u2uoSUM", MethodType.methodType(float.class, int.class));

    /** Density.toDp(Int) */
    public static float A(androidx.compose.ui.unit.Density p0, int p1) {
        try {
            return (float) MH_A.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.ui.unit.Density.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.unit.Density." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
