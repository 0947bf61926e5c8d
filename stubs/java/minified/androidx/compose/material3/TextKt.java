// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.TextKt, handing on to androidx.compose.material3.TextKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextKt {
    private TextKt() {
    }

    private static final MethodHandle MH_b_19 = mh(androidx.compose.material3.TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class, java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class), true);

    public static void a(androidx.compose.ui.text.TextStyle p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
        androidx.compose.material3.TextKt.ProvideTextStyle(p0, p1, p2, p3);
    }

    /** ProvideTextStyle(...) called by its real name in the shape of [a] */
    public static void ProvideTextStyle(androidx.compose.ui.text.TextStyle p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
        a(p0, p1, p2, p3);
    }

    public static void b(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, long p5, androidx.compose.ui.text.style.TextDecoration p6, androidx.compose.ui.text.style.TextAlign p7, long p8, int p9, boolean p10, int p11, int p12, kotlin.jvm.functions.Function1 p13, androidx.compose.ui.text.TextStyle p14, androidx.compose.runtime.Composer p15, int p16, int p17, int p18) {
        try {
            // 96 is 0x20|0x40, the default bits of fontWeight and fontFamily, so their nulls take
            // the defaults.
            MH_b_19.invokeExact(p0, p1, p2, p3, p4, (androidx.compose.ui.text.font.FontWeight) null, (androidx.compose.ui.text.font.FontFamily) null, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, (int) (p18 | 96));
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

    /** Text(...) called by its real name in the shape of [b] */
    public static void Text(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, long p5, androidx.compose.ui.text.style.TextDecoration p6, androidx.compose.ui.text.style.TextAlign p7, long p8, int p9, boolean p10, int p11, int p12, kotlin.jvm.functions.Function1 p13, androidx.compose.ui.text.TextStyle p14, androidx.compose.runtime.Composer p15, int p16, int p17, int p18) {
        b(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    private static final MethodHandle MH_COLOR_UNBOX = mh(androidx.compose.ui.graphics.Color.class, "unbox-impl", MethodType.methodType(long.class), false);

    /** Text(...) called by its real name in the shape of [b], with the text colour as a boxed Color */
    public static void Text(java.lang.String p0, androidx.compose.ui.Modifier p1, androidx.compose.ui.graphics.Color p2, long p3, androidx.compose.ui.text.font.FontStyle p4, long p5, androidx.compose.ui.text.style.TextDecoration p6, androidx.compose.ui.text.style.TextAlign p7, long p8, int p9, boolean p10, int p11, int p12, kotlin.jvm.functions.Function1 p13, androidx.compose.ui.text.TextStyle p14, androidx.compose.runtime.Composer p15, int p16, int p17, int p18) {
        long color;
        try {
            // A null Color throws NullPointerException here, because the handle has to unbox it.
            color = (long) MH_COLOR_UNBOX.invokeExact(p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
        b(p0, p1, color, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }
}
