// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ColorSchemeKt, handing on to androidx.compose.material3.ColorSchemeKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    private static final MethodHandle MH_a_2 = mh(androidx.compose.material3.ColorSchemeKt.class, "contentColorFor-ek8zF_U", MethodType.methodType(long.class, long.class, androidx.compose.runtime.Composer.class, int.class), true);

    public static long a(long p0, androidx.compose.runtime.Composer p1) {
        try {
            return (long) MH_a_2.invokeExact(p0, p1, 0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static long b(androidx.compose.material3.ColorScheme p0, androidx.compose.material3.tokens.ColorSchemeKeyTokens p1) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(p0, p1);
    }

    public static long c(androidx.compose.material3.tokens.ColorSchemeKeyTokens p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.material3.ColorSchemeKt.getValue(p0, p1, 0);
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
