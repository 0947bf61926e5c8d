// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.draw.ShadowKt, handing on to androidx.compose.ui.draw.ShadowKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.draw;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ShadowKt {
    private ShadowKt() {
    }

    private static final MethodHandle MH_a_4 = mh(androidx.compose.ui.draw.ShadowKt.class, "shadow-s4CzXII$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, androidx.compose.ui.graphics.Shape.class, boolean.class, long.class, long.class, int.class, java.lang.Object.class), true);

    /** shadow(elevation, shape); clip and the shadow colours dropped by R8 */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, float p1, androidx.compose.ui.graphics.Shape p2, int p3) {
        try {
            // Bit 4 is always set, so the false is ignored and clip takes its default, elevation
            // above zero.
            return (androidx.compose.ui.Modifier) MH_a_4.invokeExact(p0, p1, p2, false, 0L, 0L, (int) (p3 | 4), (java.lang.Object) null);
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
