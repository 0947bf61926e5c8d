// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ShapesKt, handing on to androidx.compose.material3.ShapesKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class ShapesKt {
    private ShapesKt() {
    }

    public static androidx.compose.ui.graphics.Shape a(androidx.compose.material3.tokens.ShapeKeyTokens p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.material3.ShapesKt.getValue(p0, p1, 0);
    }
}
