// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.SurfaceKt, handing on to androidx.compose.material3.SurfaceKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * Looked up once at class load; a changed library signature makes the whole class fail with
     * LinkageError.
     */
    private static final MethodHandle MH_a_11 = mh(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);

    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1, long p2, long p3, float p4, float p5, androidx.compose.foundation.BorderStroke p6, kotlin.jvm.functions.Function2 p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        try {
            MH_a_11.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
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
