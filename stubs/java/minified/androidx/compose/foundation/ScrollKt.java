// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.ScrollKt, handing on to androidx.compose.foundation.ScrollKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ScrollKt {
    private ScrollKt() {
    }

    private static final MethodHandle MH_c_2 = mh(androidx.compose.foundation.ScrollKt.class, "verticalScroll$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.ScrollState.class, boolean.class, androidx.compose.foundation.gestures.FlingBehavior.class, boolean.class, int.class, java.lang.Object.class), true);

    /** rememberScrollState() */
    public static androidx.compose.foundation.ScrollState b(androidx.compose.runtime.Composer p0) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, p0, 0, 1);
    }

    /** verticalScroll(state) */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier p0, androidx.compose.foundation.ScrollState p1) {
        try {
            return (androidx.compose.ui.Modifier) MH_c_2.invokeExact(p0, p1, false, (androidx.compose.foundation.gestures.FlingBehavior) null, false, 14, (java.lang.Object) null);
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
