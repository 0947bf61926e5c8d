// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.PaddingKt, handing on to androidx.compose.foundation.layout.PaddingKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class PaddingKt {
    private PaddingKt() {
    }

    private static final MethodHandle MH_a_3 = mh(androidx.compose.foundation.layout.PaddingKt.class, "PaddingValues-YgX7TsA$default", MethodType.methodType(androidx.compose.foundation.layout.PaddingValues.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_b_5 = mh(androidx.compose.foundation.layout.PaddingKt.class, "PaddingValues-a9UjIt4$default", MethodType.methodType(androidx.compose.foundation.layout.PaddingValues.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_f_2 = mh(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class), true);
    private static final MethodHandle MH_g_3 = mh(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class), true);
    private static final MethodHandle MH_h_4 = mh(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_i_6 = mh(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class), true);

    public static androidx.compose.foundation.layout.PaddingValuesImpl a(float p0, float p1, int p2) {
        try {
            return (androidx.compose.foundation.layout.PaddingValuesImpl) (androidx.compose.foundation.layout.PaddingValues) MH_a_3.invokeExact(p0, p1, p2, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.foundation.layout.PaddingValuesImpl b(float p0, float p1, float p2, float p3, int p4) {
        try {
            return (androidx.compose.foundation.layout.PaddingValuesImpl) (androidx.compose.foundation.layout.PaddingValues) MH_b_5.invokeExact(p0, p1, p2, p3, p4, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.PaddingValues p1) {
        return androidx.compose.foundation.layout.PaddingKt.padding(p0, p1);
    }

    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) MH_f_2.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier p0, float p1, float p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_g_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier p0, float p1, float p2, int p3) {
        try {
            return (androidx.compose.ui.Modifier) MH_h_4.invokeExact(p0, p1, p2, p3, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5) {
        try {
            return (androidx.compose.ui.Modifier) MH_i_6.invokeExact(p0, p1, p2, p3, p4, p5, (java.lang.Object) null);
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
