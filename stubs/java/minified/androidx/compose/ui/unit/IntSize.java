// Bridge: the members the project's code reads on a boxed androidx.compose.ui.unit.IntSize that Java can't name
// (the packed value behind the value class), handing on to androidx.compose.ui.unit.IntSize.
package minified.androidx.compose.ui.unit;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class IntSize {
    private IntSize() {
    }

    private static final MethodHandle MH_UNBOX = mh();

    /** The packed value of a boxed IntSize: width in the high 32 bits, height in the low 32 bits. */
    public static long packedValue(Object size) {
        try {
            return (long) MH_UNBOX.invokeExact((androidx.compose.ui.unit.IntSize) size);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_b = mhStatic("equals-impl0", MethodType.methodType(boolean.class, long.class, long.class));

    /** IntSize.equals-impl0(a, b): whether two packed IntSize values are equal */
    public static boolean b(long p0, long p1) {
        try {
            return (boolean) MH_b.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mhStatic(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.ui.unit.IntSize.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.unit.IntSize." + name + type, e);
        }
    }

    private static MethodHandle mh() {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.ui.unit.IntSize.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.unit.IntSize.unbox-impl", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
