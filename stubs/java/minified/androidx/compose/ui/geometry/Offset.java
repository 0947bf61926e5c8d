// Bridge: the members the project's code uses on a boxed androidx.compose.ui.geometry.Offset that Java can't name
// (the packed value behind the value class and its boxing), handing on to androidx.compose.ui.geometry.Offset.
package minified.androidx.compose.ui.geometry;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Offset {
    private Offset() {
    }

    /**
     * A missing target fails class initialisation, so every member of this bridge then throws
     * NoClassDefFoundError, not only the one using that handle.
     */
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

    private static final MethodHandle MH_b_2 = mh("div-tuRUvjQ", MethodType.methodType(long.class, long.class, float.class), true);
    private static final MethodHandle MH_d_1 = mh("getDistance-impl", MethodType.methodType(float.class, long.class), true);
    private static final MethodHandle MH_e_1 = mh("getX-impl", MethodType.methodType(float.class, long.class), true);
    private static final MethodHandle MH_f_1 = mh("getY-impl", MethodType.methodType(float.class, long.class), true);
    private static final MethodHandle MH_h_2 = mh("minus-MK-Hz9U", MethodType.methodType(long.class, long.class, long.class), true);
    private static final MethodHandle MH_i_2 = mh("plus-MK-Hz9U", MethodType.methodType(long.class, long.class, long.class), true);
    private static final MethodHandle MH_j_2 = mh("times-tuRUvjQ", MethodType.methodType(long.class, long.class, float.class), true);

    /** offset / operand */
    public static long b(long p0, float p1) {
        try {
            return (long) MH_b_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset.getDistance() */
    public static float d(long p0) {
        try {
            return (float) MH_d_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset.x */
    public static float e(long p0) {
        try {
            return (float) MH_e_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset.y */
    public static float f(long p0) {
        try {
            return (float) MH_f_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset - other */
    public static long h(long p0, long p1) {
        try {
            return (long) MH_h_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset + other */
    public static long i(long p0, long p1) {
        try {
            return (long) MH_i_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** offset * operand */
    public static long j(long p0, float p1) {
        try {
            return (long) MH_j_2.invokeExact(p0, p1);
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
