// Bridge: the static kotlin.ULong members the project's Java code calls whose value-class names Java can't write
// (equals-impl0, hashCode-impl; the caller writes them with '_'), handing on to kotlin.ULong.
package minified.kotlin;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ULong {
    private ULong() {
    }

    private static final MethodHandle MH_equals_impl0 = mhStatic("equals-impl0", MethodType.methodType(boolean.class, long.class, long.class));
    private static final MethodHandle MH_hashCode_impl = mhStatic("hashCode-impl", MethodType.methodType(int.class, long.class));

    /** ULong.equals-impl0(a, b): whether two ULong values are equal */
    public static boolean equals_impl0(long p0, long p1) {
        try {
            return (boolean) MH_equals_impl0.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** ULong.hashCode-impl(v): the hash code of a ULong value */
    public static int hashCode_impl(long p0) {
        try {
            return (int) MH_hashCode_impl.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mhStatic(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findStatic(kotlin.ULong.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: kotlin.ULong." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
