// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.IconKt, handing on to androidx.compose.material3.IconKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class IconKt {
    private IconKt() {
    }

    private static final MethodHandle MH_Icon_7 = mh(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, androidx.compose.ui.graphics.painter.Painter.class, java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);
    private static final MethodHandle MH_a_7 = mh(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, androidx.compose.ui.graphics.painter.Painter.class, java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);
    private static final MethodHandle MH_b_7 = mh(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, androidx.compose.ui.graphics.vector.ImageVector.class, java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);

    public static void Icon(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        try {
            MH_Icon_7.invokeExact(p0, p1, p2, p3, p4, p5, p6);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static void a(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        try {
            MH_a_7.invokeExact(p0, p1, p2, p3, p4, p5, p6);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static void b(androidx.compose.ui.graphics.vector.ImageVector p0, java.lang.String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        try {
            MH_b_7.invokeExact(p0, p1, p2, p3, p4, p5, p6);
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
