// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.DividerKt, handing on to androidx.compose.material3.DividerKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DividerKt {
    private DividerKt() {
    }

    private static final MethodHandle MH_a_6 = mh(androidx.compose.material3.DividerKt.class, "Divider-9IZ8Weo", MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, float.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);

    public static void a(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        try {
            MH_a_6.invokeExact(p0, p1, p2, p3, p4, p5);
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
