// Bridge: the R8-shortened names the project's code uses on androidx.compose.material3.OutlinedTextFieldDefaults, handing on to
// androidx.compose.material3.OutlinedTextFieldDefaults. Each member keeps the caller's shape; dropped arguments are passed as
// 0 (their default-mask bit is set by the caller's mask).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class OutlinedTextFieldDefaults {
    private OutlinedTextFieldDefaults() {
    }

    /** OutlinedTextFieldDefaults.INSTANCE (Kotlin: the object OutlinedTextFieldDefaults) */
    public static final androidx.compose.material3.OutlinedTextFieldDefaults a = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE;

    private static final MethodHandle MH_c = mh("colors-0hiis_0", MethodType.methodType(androidx.compose.material3.TextFieldColors.class,
            long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, androidx.compose.foundation.text.selection.TextSelectionColors.class,
            long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class,
            int.class, int.class, int.class, int.class, int.class, int.class, int.class));

    /** colors(..): the 39 colours ExposedDropdownMenuDefaults.outlinedTextFieldColors passes (the four supporting-text colours,
     *  always defaulted, and $changed0..$changed3, always 0, dropped by R8), then $changed4, $default0, $default1 */
    public static androidx.compose.material3.TextFieldColors c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, androidx.compose.foundation.text.selection.TextSelectionColors p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35, long p36, long p37, long p38, androidx.compose.runtime.Composer p39, int p40, int p41, int p42) {
        try {
            // The four 0L supporting-text colours take their defaults only if the caller's last
            // mask, p42, has its low four bits set; otherwise the zeros are used as given.
            return (androidx.compose.material3.TextFieldColors) MH_c.invokeExact(androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, 0L, 0L, 0L, 0L, p31, p32, p33, p34, p35, p36, p37, p38, p39, 0, 0, 0, 0, p40, p41, p42);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.material3.OutlinedTextFieldDefaults.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material3.OutlinedTextFieldDefaults." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
