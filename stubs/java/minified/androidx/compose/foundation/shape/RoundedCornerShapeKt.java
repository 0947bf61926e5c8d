// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.shape.RoundedCornerShapeKt, handing on to androidx.compose.foundation.shape.RoundedCornerShapeKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /**
     * A missing target fails class loading with LinkageError, not the first call.
     */
    private static final MethodHandle MH_b_2 = mh(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", MethodType.methodType(androidx.compose.foundation.shape.RoundedCornerShape.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);

    /** CircleShape */
    public static final androidx.compose.foundation.shape.RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(topStart, topEnd); the bottom corners and the mask were dropped by R8 */
    public static androidx.compose.foundation.shape.RoundedCornerShape b(float p0, float p1) {
        try {
            // Mask 12 is 4 + 8, so both bottom corners take the library default and the 0f values
            // are ignored.
            return (androidx.compose.foundation.shape.RoundedCornerShape) MH_b_2.invokeExact(p0, p1, 0f, 0f, 12, (java.lang.Object) null);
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
