// Bridge: the R8-shortened names the project's code calls on androidx.activity.ComponentDialog, handing on to
// the real JVM method by a method handle (a Kotlin lambda body that no source can name).
package minified.androidx.activity;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class ComponentDialog {
    private ComponentDialog() {
    }

    /** ComponentDialog.onBackPressedDispatcher$lambda$1(dialog): the dialog's own back handling. */
    public static void b(androidx.activity.ComponentDialog dialog) {
        try {
            Method m = androidx.activity.ComponentDialog.class.getDeclaredMethod("onBackPressedDispatcher$lambda$1",
                    androidx.activity.ComponentDialog.class);
            m.setAccessible(true);
            MethodHandles.lookup().unreflect(m).invoke(dialog);
        } catch (Throwable t) {
            // Errors from the called method come wrapped, not as thrown.
            throw new RuntimeException(t);
        }
    }
}
