// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.CheckboxDefaults, handing on to androidx.compose.material3.CheckboxDefaults.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CheckboxDefaults {
    private CheckboxDefaults() {
    }

    private static final MethodHandle MH_a_5 = mh(androidx.compose.material3.CheckboxDefaults.class, "colors-5tl4gsc", MethodType.methodType(androidx.compose.material3.CheckboxColors.class, long.class, long.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), false);

    /** colors(checkedColor, uncheckedColor, checkmarkColor); the three disabled colours and $changed dropped by R8 */
    public static androidx.compose.material3.CheckboxColors a(long p0, long p1, long p2, androidx.compose.runtime.Composer p3, int p4) {
        try {
            // Only checked, unchecked and checkmark colours pass through; bits 56 always default
            // the three disabled colours.
            return (androidx.compose.material3.CheckboxColors) MH_a_5.invokeExact(androidx.compose.material3.CheckboxDefaults.INSTANCE, p0, p1, p2, 0L, 0L, 0L, p3, 0, (int) (p4 | 56));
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
