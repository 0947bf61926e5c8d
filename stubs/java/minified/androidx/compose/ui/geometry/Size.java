// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.geometry.Size that Java and Kotlin can't name
// (value-class members with a hyphen), handing on to androidx.compose.ui.geometry.Size.
package minified.androidx.compose.ui.geometry;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Size {
    private Size() {
    }

    private static final MethodHandle MH_e_1 = mh("isEmpty-impl", MethodType.methodType(boolean.class, long.class), true);

    /** Size.isEmpty() of a packed size */
    public static boolean e(long p0) {
        try {
            return (boolean) MH_e_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.ui.geometry.Size.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.geometry.Size." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
