// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.IconButtonDefaults, handing on to androidx.compose.material3.IconButtonDefaults.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class IconButtonDefaults {
    private IconButtonDefaults() {
    }

    private static final MethodHandle MH_a_2 = mh(androidx.compose.material3.IconButtonDefaults.class, "defaultIconButtonColors-4WTKRHQ$material3_release", MethodType.methodType(androidx.compose.material3.IconButtonColors.class, androidx.compose.material3.ColorScheme.class, long.class), false);

    /** IconButtonDefaults.defaultIconButtonColors(colorScheme, localContentColor), the colours iconButtonColors() starts from */
    public static androidx.compose.material3.IconButtonColors a(androidx.compose.material3.ColorScheme p0, long p1) {
        try {
            return (androidx.compose.material3.IconButtonColors) MH_a_2.invokeExact(androidx.compose.material3.IconButtonDefaults.INSTANCE, p0, p1);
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
