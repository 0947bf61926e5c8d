// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.platform.AndroidComposeView_androidKt, handing on to androidx.compose.ui.platform.AndroidComposeView_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.platform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AndroidComposeView_androidKt {
    private AndroidComposeView_androidKt() {
    }

    private static final MethodHandle MH_b_2 = mh(androidx.compose.ui.platform.AndroidComposeView_androidKt.class, "access$preTransform-JiSxe2E", MethodType.methodType(void.class, float[].class, float[].class), true);

    /** platformTextInputServiceInterceptor (private; R8 reads it only to run the facade's class initialiser after inlining preTranslate) */
    public static final kotlin.jvm.functions.Function1 a = androidx.compose.ui.platform.AndroidComposeView_androidKt.getPlatformTextInputServiceInterceptor();

    /** preTransform(matrix, other) (private; reached through its synthetic access$ twin) */
    public static void b(float[] p0, float[] p1) {
        try {
            MH_b_2.invokeExact(p0, p1);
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
