// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.ImageKt, handing on to androidx.compose.foundation.ImageKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation;

public final class ImageKt {
    private ImageKt() {
    }

    /** Image(painter); contentDescription (null) and colorFilter dropped by R8 */
    public static void a(androidx.compose.ui.graphics.painter.Painter p0, androidx.compose.ui.Modifier p1, androidx.compose.ui.Alignment p2, androidx.compose.ui.layout.ContentScale p3, float p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        // contentDescription is always null here, so the image gets no accessibility description,
        // unlike Image, which takes one from its caller.
        androidx.compose.foundation.ImageKt.Image(p0, (java.lang.String) null, p1, p2, p3, p4, (androidx.compose.ui.graphics.ColorFilter) null, p5, p6, p7 | 64);
    }
}
