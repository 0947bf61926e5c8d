// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.text.CoreTextFieldKt, handing on to androidx.compose.foundation.text.CoreTextFieldKt.
// Each member keeps the caller's shape; the real members are private, reached through their synthetic access$ methods.
package minified.androidx.compose.foundation.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CoreTextFieldKt {
    private CoreTextFieldKt() {
    }

    /**
     * Both handles are looked up when the class loads. A missing accessor fails that load with a
     * LinkageError naming only the method.
     */
    private static final MethodHandle MH_e_1 = mh("access$endInputSession", MethodType.methodType(void.class, androidx.compose.foundation.text.LegacyTextFieldState.class));
    private static final MethodHandle MH_f_3 = mh("access$notifyFocusedRect", MethodType.methodType(void.class, androidx.compose.foundation.text.LegacyTextFieldState.class, androidx.compose.ui.text.input.TextFieldValue.class, androidx.compose.ui.text.input.OffsetMapping.class));

    /** endInputSession(state) */
    public static void e(androidx.compose.foundation.text.LegacyTextFieldState p0) {
        try {
            MH_e_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** notifyFocusedRect(state, value, offsetMapping) */
    public static void f(androidx.compose.foundation.text.LegacyTextFieldState p0, androidx.compose.ui.text.input.TextFieldValue p1, androidx.compose.ui.text.input.OffsetMapping p2) {
        try {
            MH_f_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.foundation.text.CoreTextFieldKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
