// Bridge: the R8-shortened names the project's code reads on androidx.compose.ui.text.TextRange that Java can't name
// (value-class getters with a hyphen), handing on to androidx.compose.ui.text.TextRange.
package minified.androidx.compose.ui.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextRange {
    private TextRange() {
    }

    /** TextRange.Zero (packed value) */
    public static final long b = getb();
    private static long getb() {
        try {
            return (long) mh(androidx.compose.ui.text.TextRange.Companion.class, "getZero-d9O1mEE", MethodType.methodType(long.class), false).invokeExact(androidx.compose.ui.text.TextRange.Companion);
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
