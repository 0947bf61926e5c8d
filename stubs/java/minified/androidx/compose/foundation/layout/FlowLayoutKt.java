// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.FlowLayoutKt, handing on to androidx.compose.foundation.layout.FlowLayoutKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class FlowLayoutKt {
    private FlowLayoutKt() {
    }

    /** FlowRow(modifier, content); the default mask dropped by R8 */
    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.Arrangement.Horizontal p1, androidx.compose.foundation.layout.Arrangement.Vertical p2, int p3, int p4, androidx.compose.foundation.layout.FlowRowOverflow p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8) {
        // Mask 62 sets bits 1 to 5, so the library ignores p1 to p5 and uses its own defaults.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(p0, p1, p2, p3, p4, p5, p6, p7, p8, 62);
    }
}
