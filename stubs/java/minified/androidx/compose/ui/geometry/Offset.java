// Bridge: the members the project's code uses on a boxed androidx.compose.ui.geometry.Offset that Java can't name
// (the packed value behind the value class and its boxing), handing on to androidx.compose.ui.geometry.Offset.
package minified.androidx.compose.ui.geometry;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Offset {
    private Offset() {
    }

    private static final MethodHandle MH_UNBOX = mh("unbox-impl", MethodType.methodType(long.class), false);
    private static final MethodHandle MH_BOX = mh("box-impl", MethodType.methodType(androidx.compose.ui.geometry.Offset.class, long.class), true);

    /** The packed value of a boxed Offset: x in the high 32 bits, y in the low 32 bits (float bits). */
    public static long packedValue(Object offset) {
        try {
            return (long) MH_UNBOX.invokeExact((androidx.compose.ui.geometry.Offset) offset);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** The boxed Offset of a packed value. */
    public static androidx.compose.ui.geometry.Offset box(long packedValue) {
        try {
            return (androidx.compose.ui.geometry.Offset) MH_BOX.invokeExact(packedValue);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.ui.geometry.Offset.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.geometry.Offset." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
