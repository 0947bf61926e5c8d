// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ButtonDefaults, handing on to androidx.compose.material3.ButtonDefaults.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    private static final MethodHandle MH_a_4 = mh(androidx.compose.material3.ButtonDefaults.class, "buttonColors-ro_MJ88", MethodType.methodType(androidx.compose.material3.ButtonColors.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), false);
    private static final MethodHandle MH_f_4 = mh(androidx.compose.material3.ButtonDefaults.class, "textButtonColors-ro_MJ88", MethodType.methodType(androidx.compose.material3.ButtonColors.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class), false);

    /** ButtonDefaults.ContentPadding */
    public static final androidx.compose.foundation.layout.PaddingValues a = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    /** ButtonDefaults.MinWidth */
    public static final float c = getc();
    private static float getc() {
        try {
            return (float) mh(androidx.compose.material3.ButtonDefaults.class, "getMinWidth-D9Ej5fM", MethodType.methodType(float.class), false).invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** ButtonDefaults.MinHeight */
    public static final float d = getd();
    private static float getd() {
        try {
            return (float) mh(androidx.compose.material3.ButtonDefaults.class, "getMinHeight-D9Ej5fM", MethodType.methodType(float.class), false).invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** buttonColors(containerColor, contentColor); disabled colours and $changed dropped by R8 */
    public static androidx.compose.material3.ButtonColors a(long p0, long p1, androidx.compose.runtime.Composer p2, int p3) {
        try {
            // Disabled colours cannot be set here; mask bits 12 always give them the library
            // defaults.
            return (androidx.compose.material3.ButtonColors) MH_a_4.invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE, p0, p1, 0L, 0L, p2, 0, (int) (p3 | 12));
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** textButtonColors(containerColor, contentColor); disabled colours and $changed dropped by R8 */
    public static androidx.compose.material3.ButtonColors f(long p0, long p1, androidx.compose.runtime.Composer p2, int p3) {
        try {
            // Disabled colours cannot be set here; mask bits 12 always give them the library
            // defaults.
            return (androidx.compose.material3.ButtonColors) MH_f_4.invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE, p0, p1, 0L, 0L, p2, 0, (int) (p3 | 12));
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
