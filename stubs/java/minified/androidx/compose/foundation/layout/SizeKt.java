// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.SizeKt, handing on to androidx.compose.foundation.layout.SizeKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SizeKt {
    private SizeKt() {
    }

    private static final MethodHandle MH_a_3 = mh(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class), true);
    private static final MethodHandle MH_b_4 = mh(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_c_2 = mh(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class), true);
    private static final MethodHandle MH_d_3 = mh(androidx.compose.foundation.layout.SizeKt.class, "heightIn-VpY3zN4", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class), true);
    private static final MethodHandle MH_e_4 = mh(androidx.compose.foundation.layout.SizeKt.class, "heightIn-VpY3zN4$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_j_2 = mh(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class), true);
    private static final MethodHandle MH_k_3 = mh(androidx.compose.foundation.layout.SizeKt.class, "size-VpY3zN4", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class), true);
    private static final MethodHandle MH_m_5 = mh(androidx.compose.foundation.layout.SizeKt.class, "sizeIn-qDBjuR0$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_q_1 = mh(androidx.compose.foundation.layout.SizeKt.class, "wrapContentHeight$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.Vertical.class, boolean.class, int.class, java.lang.Object.class), true);

    /** FillWholeMaxWidth (Modifier.fillMaxWidth()) */
    public static final androidx.compose.ui.Modifier a = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);

    /** FillWholeMaxHeight (Modifier.fillMaxHeight()) */
    public static final androidx.compose.ui.Modifier b = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1f);

    /** FillWholeMaxSize (Modifier.fillMaxSize()) */
    public static final androidx.compose.ui.Modifier c = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f);

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, float p1, float p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_a_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0, float p1, float p2, int p3) {
        try {
            return (androidx.compose.ui.Modifier) MH_b_4.invokeExact(p0, p1, p2, p3, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) MH_c_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier p0, float p1, float p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_d_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier p0, float p1, float p2, int p3) {
        try {
            return (androidx.compose.ui.Modifier) MH_e_4.invokeExact(p0, p1, p2, p3, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) MH_j_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier p0, float p1, float p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_k_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** sizeIn(minWidth, minHeight, maxWidth); maxHeight dropped by R8 */
    public static androidx.compose.ui.Modifier m(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, int p4) {
        try {
            // Bit 8 marks maxHeight as defaulted, so the 0f is replaced by the library default,
            // Dp.Unspecified. Callers cannot bound maxHeight through this bridge; bits they set in
            // p4 are kept.
            return (androidx.compose.ui.Modifier) MH_m_5.invokeExact(p0, p1, p2, p3, 0f, (int) (p4 | 8), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier p0) {
        try {
            // Mask 3 defaults both arguments, so the null and false are replaced by the library
            // defaults: centred vertical alignment, not unbounded.
            return (androidx.compose.ui.Modifier) MH_q_1.invokeExact(p0, (androidx.compose.ui.Alignment.Vertical) null, false, 3, (java.lang.Object) null);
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
