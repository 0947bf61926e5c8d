// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.Color, handing on to androidx.compose.ui.graphics.Color.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Color {
    private Color() {
    }

    private static final MethodHandle MH_b_2 = mh(androidx.compose.ui.graphics.Color.class, "copy-wmQWz5c$default", MethodType.methodType(long.class, long.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_c_1 = mh(androidx.compose.ui.graphics.Color.class, "getAlpha-impl", MethodType.methodType(float.class, long.class), true);
    private static final MethodHandle MH_h_1 = mh(androidx.compose.ui.graphics.Color.class, "toString-impl", MethodType.methodType(java.lang.String.class, long.class), true);

    /** Color.Black */
    public static final long b = getb();
    private static long getb() {
        try {
            return (long) mh(androidx.compose.ui.graphics.Color.Companion.class, "getBlack-0d7_KjU", MethodType.methodType(long.class), false).invokeExact(androidx.compose.ui.graphics.Color.Companion);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Color.White */
    public static final long c = getc();
    private static long getc() {
        try {
            return (long) mh(androidx.compose.ui.graphics.Color.Companion.class, "getWhite-0d7_KjU", MethodType.methodType(long.class), false).invokeExact(androidx.compose.ui.graphics.Color.Companion);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Color.Transparent */
    public static final long g = getg();
    private static long getg() {
        try {
            return (long) mh(androidx.compose.ui.graphics.Color.Companion.class, "getTransparent-0d7_KjU", MethodType.methodType(long.class), false).invokeExact(androidx.compose.ui.graphics.Color.Companion);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Color.Unspecified */
    public static final long h = geth();
    private static long geth() {
        try {
            return (long) mh(androidx.compose.ui.graphics.Color.Companion.class, "getUnspecified-0d7_KjU", MethodType.methodType(long.class), false).invokeExact(androidx.compose.ui.graphics.Color.Companion);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** copy(alpha = p1) */
    public static long b(long p0, float p1) {
        try {
            return (long) MH_b_2.invokeExact(p0, p1, 0f, 0f, 0f, 14, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static float c(long p0) {
        try {
            return (float) MH_c_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static java.lang.String h(long p0) {
        try {
            return (java.lang.String) MH_h_1.invokeExact(p0);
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

    private static final MethodHandle MH_BOX = mh(androidx.compose.ui.graphics.Color.class, "box-impl", MethodType.methodType(androidx.compose.ui.graphics.Color.class, long.class), true);

    /** The boxed Color of [value]; the project's Java code built it with "new Color(value)" */
    public static androidx.compose.ui.graphics.Color box(long value) {
        try {
            return (androidx.compose.ui.graphics.Color) MH_BOX.invokeExact(value);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_UNBOX = mh(androidx.compose.ui.graphics.Color.class, "unbox-impl", MethodType.methodType(long.class), false);

    /** The packed value of a boxed Color; the project's Java code read it as the field "a" */
    public static long unbox(Object color) {
        try {
            return (long) MH_UNBOX.invokeExact((androidx.compose.ui.graphics.Color) color);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }
}
