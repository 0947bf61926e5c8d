// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.Arrangement, handing on to androidx.compose.foundation.layout.Arrangement.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Arrangement {
    private Arrangement() {
    }

    private static final MethodHandle MH_h_1 = mh(androidx.compose.foundation.layout.Arrangement.class, "spacedBy-0680j_4", MethodType.methodType(androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.class, float.class), false);

    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** Arrangement.Center */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical e = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    /** Arrangement.SpaceEvenly */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical f = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();

    public static androidx.compose.foundation.layout.Arrangement.Vertical a(androidx.compose.ui.Alignment.Vertical p0) {
        return androidx.compose.foundation.layout.Arrangement.INSTANCE.aligned(p0);
    }

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical h(float p0) {
        try {
            return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) MH_h_1.invokeExact(androidx.compose.foundation.layout.Arrangement.INSTANCE, p0);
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
