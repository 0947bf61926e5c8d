// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.res.PainterResources_androidKt, handing on to androidx.compose.ui.res.PainterResources_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.res;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static androidx.compose.ui.graphics.painter.Painter a(int p0, androidx.compose.runtime.Composer p1, int p2) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(p0, p1, p2);
    }
}
