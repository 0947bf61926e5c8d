// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.text.style.TextOverflow (a Kotlin value
// class whose members carry names Java can't write), handing on to androidx.compose.ui.text.style.TextOverflow.
// The Kotlin caller passes the overflow as the boxed TextOverflow; the other operand is the raw value (1 Clip, 2 Ellipsis, 3 Visible).
package minified.androidx.compose.ui.text.style;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextOverflow {
    private TextOverflow() {
    }

    private static final MethodHandle MH_UNBOX = mh("unbox-impl", MethodType.methodType(int.class), false);
    private static final MethodHandle MH_a_2 = mh("equals-impl0", MethodType.methodType(boolean.class, int.class, int.class), true);

    /** p0 == TextOverflow(p1) */
    public static boolean a(androidx.compose.ui.text.style.TextOverflow p0, int p1) {
        try {
            return (boolean) MH_a_2.invokeExact((int) MH_UNBOX.invokeExact(p0), p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(androidx.compose.ui.text.style.TextOverflow.class, name, type)
                    : MethodHandles.lookup().findVirtual(androidx.compose.ui.text.style.TextOverflow.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.text.style.TextOverflow." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
