// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ProgressIndicatorKt, handing on to androidx.compose.material3.ProgressIndicatorKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    /**
     * Looked up once at class load; a changed library signature makes the whole class fail with
     * LinkageError.
     */
    private static final MethodHandle MH_c_10 = mh(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", MethodType.methodType(void.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, long.class, long.class, int.class, float.class, kotlin.jvm.functions.Function1.class, androidx.compose.runtime.Composer.class, int.class, int.class), true);

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void c(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, long p2, long p3, int p4, float p5, kotlin.jvm.functions.Function1 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        try {
            MH_c_10.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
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
