// Bridge: the R8-shortened name the project's code calls on androidx.compose.ui.hapticfeedback.HapticFeedback
// (haptic.a(type)), handing on to performHapticFeedback-CdsT49E, whose value-class suffix Java can't name.
// The member takes the feedback instance the caller called it on.
package minified.androidx.compose.ui.hapticfeedback;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class HapticFeedback {
    private HapticFeedback() {
    }

    private static final MethodHandle MH_a = mh();

    /** HapticFeedback.performHapticFeedback(HapticFeedbackType(type)) */
    public static void a(androidx.compose.ui.hapticfeedback.HapticFeedback p0, int p1) {
        try {
            MH_a.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh() {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.ui.hapticfeedback.HapticFeedback.class, "performHapticFeedback-CdsT49E", MethodType.methodType(void.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.hapticfeedback.HapticFeedback.performHapticFeedback-CdsT49E", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
