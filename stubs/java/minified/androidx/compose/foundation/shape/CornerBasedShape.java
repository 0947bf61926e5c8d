// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.shape.CornerBasedShape, handing on to androidx.compose.foundation.shape.CornerBasedShape.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CornerBasedShape {
    private CornerBasedShape() {
    }

    /**
     * A missing target fails class loading with LinkageError, not the first call.
     */
    private static final MethodHandle MH_c_6 = mh(androidx.compose.foundation.shape.CornerBasedShape.class, "copy$default", MethodType.methodType(androidx.compose.foundation.shape.CornerBasedShape.class, androidx.compose.foundation.shape.CornerBasedShape.class, androidx.compose.foundation.shape.CornerSize.class, androidx.compose.foundation.shape.CornerSize.class, androidx.compose.foundation.shape.CornerSize.class, androidx.compose.foundation.shape.CornerSize.class, int.class, java.lang.Object.class), true);

    /** shape.copy(topStart, topEnd, bottomEnd, bottomStart) with the default mask p5 (the synthetic copy$default; its trailing Object dropped) */
    public static androidx.compose.foundation.shape.CornerBasedShape c(androidx.compose.foundation.shape.CornerBasedShape p0, androidx.compose.foundation.shape.CornerSize p1, androidx.compose.foundation.shape.CornerSize p2, androidx.compose.foundation.shape.CornerSize p3, androidx.compose.foundation.shape.CornerSize p4, int p5) {
        try {
            return (androidx.compose.foundation.shape.CornerBasedShape) MH_c_6.invokeExact(p0, p1, p2, p3, p4, p5, (java.lang.Object) null);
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
