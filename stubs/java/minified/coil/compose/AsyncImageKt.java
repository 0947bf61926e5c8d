// Bridge: the R8-shortened names the project's code calls on coil.compose.AsyncImageKt, handing on to the
// library's private JVM methods (the restart lambdas R8 merged into the project's classes call them).
// R8 folded the arguments every caller passed the same way: alpha = DefaultAlpha (1f),
// filterQuality = DrawScope.DefaultFilterQuality (FilterQuality.Low, 1), clipToBounds = true.
package minified.coil.compose;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class AsyncImageKt {
    private AsyncImageKt() {
    }

    /** AsyncImage-76YX9Dk(state, contentDescription, modifier, transform, onState, alignment, contentScale, 1f, colorFilter, Low, true). */
    public static void a(coil.compose.AsyncImageState p0, java.lang.String p1, androidx.compose.ui.Modifier p2, kotlin.jvm.functions.Function1 p3, kotlin.jvm.functions.Function1 p4, androidx.compose.ui.Alignment p5, androidx.compose.ui.layout.ContentScale p6, androidx.compose.ui.graphics.ColorFilter p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        try {
            Method m = coil.compose.AsyncImageKt.class.getDeclaredMethod("AsyncImage-76YX9Dk", coil.compose.AsyncImageState.class, java.lang.String.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class, androidx.compose.runtime.Composer.class, int.class, int.class);
            m.setAccessible(true);
            MethodHandles.lookup().unreflect(m).invoke(p0, p1, p2, p3, p4, p5, p6, 1f, p7, 1, true, p8, p9, p10);
        } catch (Throwable t) {
            // Every throwable, even a RuntimeException or Error from AsyncImage itself, reaches
            // the caller wrapped in RuntimeException, unlike a direct call.
            throw new RuntimeException(t);
        }
    }

    /** Content(modifier, painter, contentDescription, alignment, contentScale, 1f, colorFilter, true). */
    public static void b(androidx.compose.ui.Modifier p0, coil.compose.AsyncImagePainter p1, java.lang.String p2, androidx.compose.ui.Alignment p3, androidx.compose.ui.layout.ContentScale p4, androidx.compose.ui.graphics.ColorFilter p5, androidx.compose.runtime.Composer p6, int p7) {
        try {
            Method m = coil.compose.AsyncImageKt.class.getDeclaredMethod("Content", androidx.compose.ui.Modifier.class, coil.compose.AsyncImagePainter.class, java.lang.String.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, boolean.class, androidx.compose.runtime.Composer.class, int.class);
            m.setAccessible(true);
            MethodHandles.lookup().unreflect(m).invoke(p0, p1, p2, p3, p4, 1f, p5, true, p6, p7);
        } catch (Throwable t) {
            // Wraps every throwable the same way.
            throw new RuntimeException(t);
        }
    }
}
