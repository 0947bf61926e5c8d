// Bridge: the R8-shortened names the project's code calls on com.google.maps.android.compose.MapClickListenersKt,
// handing on to the real JVM method by a method handle (a private composable that no source can name).
package minified.com.google.maps.android.compose;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class MapClickListenersKt {
    private MapClickListenersKt() {
    }

    /** MapClickListenerComposeNode(callback, factory, composer, $changed): the node for one click-listener property. */
    // The two functions are typed Object so Kotlin callers may pass any Function0 (property reference or lambda).
    public static void a(Object p0, Object p1, androidx.compose.runtime.Composer p2, int p3) {
        try {
            Method m = com.google.maps.android.compose.MapClickListenersKt.class.getDeclaredMethod("MapClickListenerComposeNode",
                    kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, androidx.compose.runtime.Composer.class, int.class);
            m.setAccessible(true);
            MethodHandles.lookup().unreflect(m).invoke(p0, p1, p2, p3);
        } catch (Throwable t) {
            // Every failure, runtime ones included, arrives wrapped in RuntimeException, unlike a
            // direct call.
            throw new RuntimeException(t);
        }
    }
}
