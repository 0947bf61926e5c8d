// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.OffsetKt, handing on to androidx.compose.foundation.layout.OffsetKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class OffsetKt {
    private OffsetKt() {
    }

    private static final MethodHandle MH_b_2 = mh(androidx.compose.foundation.layout.OffsetKt.class, "offset-VpY3zN4$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, int.class, java.lang.Object.class), true);

    /** offset(y = p1) */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0, float p1) {
        try {
            // Mask 1 marks x as defaulted, so the 0f passed for it is replaced by the library
            // default.
            return (androidx.compose.ui.Modifier) MH_b_2.invokeExact(p0, 0f, p1, 1, (java.lang.Object) null);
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
