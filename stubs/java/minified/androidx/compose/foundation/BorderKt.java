// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.BorderKt, handing on to androidx.compose.foundation.BorderKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BorderKt {
    private BorderKt() {
    }

    private static final MethodHandle MH_a_4 = mh(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, long.class, androidx.compose.ui.graphics.Shape.class), true);

    /** border(modifier = p2, width = p0, color = p1, shape = p3): R8 reordered the arguments */
    public static androidx.compose.ui.Modifier a(float p0, long p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.graphics.Shape p3) {
        try {
            return (androidx.compose.ui.Modifier) MH_a_4.invokeExact(p2, p0, p1, p3);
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
