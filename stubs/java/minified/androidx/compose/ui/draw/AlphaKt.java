// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.draw.AlphaKt, handing on to androidx.compose.ui.draw.AlphaKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.draw;

public final class AlphaKt {
    private AlphaKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, float p1) {
        return androidx.compose.ui.draw.AlphaKt.alpha(p0, p1);
    }
}
