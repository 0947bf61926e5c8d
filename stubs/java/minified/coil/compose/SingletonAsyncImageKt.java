// Bridge: the R8-shortened names the project's code calls on coil.compose.SingletonAsyncImageKt, handing on to coil.compose.SingletonAsyncImageKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.coil.compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SingletonAsyncImageKt {
    private SingletonAsyncImageKt() {
    }

    private static final MethodHandle MH_a_12 = mh(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", MethodType.methodType(void.class, java.lang.Object.class, java.lang.String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.painter.Painter.class, androidx.compose.ui.graphics.painter.Painter.class, androidx.compose.ui.graphics.painter.Painter.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class, coil.compose.EqualityDelegate.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class), true);
    private static final MethodHandle MH_b_8 = mh(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", MethodType.methodType(void.class, java.lang.Object.class, java.lang.String.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class, coil.compose.EqualityDelegate.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class), true);

    /** AsyncImage(model, contentDescription, modifier, placeholder, error, onSuccess, contentScale, colorFilter); the rest dropped by R8 and defaulted */
    public static void a(java.lang.Object p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.graphics.painter.Painter p3, androidx.compose.ui.graphics.painter.Painter p4, kotlin.jvm.functions.Function1 p5, androidx.compose.ui.layout.ContentScale p6, androidx.compose.ui.graphics.ColorFilter p7, androidx.compose.runtime.Composer p8, int p9, int p10, int p11) {
        try {
            // 60256 sets mask bits 5, 6, 8, 9, 11, 13, 14 and 15, so the nulls, 0 and false passed
            // give way to defaults.
            MH_a_12.invokeExact(p0, p1, p2, p3, p4, (androidx.compose.ui.graphics.painter.Painter) null, (kotlin.jvm.functions.Function1) null, p5, (kotlin.jvm.functions.Function1) null, (androidx.compose.ui.Alignment) null, p6, 0f, p7, 0, false, (coil.compose.EqualityDelegate) null, p8, p9, p10, (int) (p11 | 60256));
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale, colorFilter); the rest and $changed1 dropped by R8 */
    public static void b(java.lang.Object p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.layout.ContentScale p3, androidx.compose.ui.graphics.ColorFilter p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        try {
            // 3768 sets bits 3, 4, 5, 7, 9, 10 and 11 the same way; $changed1 is fixed at 0.
            MH_b_8.invokeExact(p0, p1, p2, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, (androidx.compose.ui.Alignment) null, p3, 0f, p4, 0, false, (coil.compose.EqualityDelegate) null, p5, p6, 0, (int) (p7 | 3768));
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

    /** AsyncImage(...) called by its real name in the shape of [a] */
    public static void AsyncImage(java.lang.Object p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.graphics.painter.Painter p3, androidx.compose.ui.graphics.painter.Painter p4, kotlin.jvm.functions.Function1 p5, androidx.compose.ui.layout.ContentScale p6, androidx.compose.ui.graphics.ColorFilter p7, androidx.compose.runtime.Composer p8, int p9, int p10, int p11) {
        a(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
}
