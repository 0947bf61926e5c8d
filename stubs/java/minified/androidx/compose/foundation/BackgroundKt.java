// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.BackgroundKt, handing on to androidx.compose.foundation.BackgroundKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    private static final MethodHandle MH_a_3 = mh(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class), true);

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_a_3.invokeExact(p0, p1, p2);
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
