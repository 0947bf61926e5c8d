// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.platform.AndroidComposeView,
// handing on to the real JVM method by a method handle (a synthetic accessor that Java source can't name).
package minified.androidx.compose.ui.platform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AndroidComposeView {
    private AndroidComposeView() {
    }

    /** AndroidComposeView.access$setLayoutDirection(view, direction): the private layoutDirection setter. */
    // The view is typed Object: javac can't read AndroidComposeView's class file (its generic signature).
    public static void k(Object p0, androidx.compose.ui.unit.LayoutDirection p1) {
        try {
            Class<?> c = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            MethodHandle h = MethodHandles.lookup().findStatic(c, "access$setLayoutDirection",
                    MethodType.methodType(void.class, c, androidx.compose.ui.unit.LayoutDirection.class));
            // Any throwable, from the lookup or the setter, arrives wrapped in RuntimeException.
            h.invoke(p0, p1);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
