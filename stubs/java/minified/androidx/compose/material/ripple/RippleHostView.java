// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.ripple.RippleHostView,
// handing on to the real JVM method by a method handle (a Kotlin lambda body that no source can name).
package minified.androidx.compose.material.ripple;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class RippleHostView {
    private RippleHostView() {
    }

    /** RippleHostView.setRippleState$lambda$2(view): the delayed reset to the resting state. */
    public static void a(Object view) {
        try {
            // The lookup runs on every call. Any failure comes wrapped in RuntimeException.
            Class<?> c = Class.forName("androidx.compose.material.ripple.RippleHostView");
            Method m = c.getDeclaredMethod("setRippleState$lambda$2", c);
            m.setAccessible(true);
            MethodHandles.lookup().unreflect(m).invoke(view);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
