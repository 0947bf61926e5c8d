// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.layout.MeasureScope, handing on to androidx.compose.ui.layout.MeasureScope.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.layout;

public final class MeasureScope {
    private MeasureScope() {
    }

    public static androidx.compose.ui.layout.MeasureResult c1(androidx.compose.ui.layout.MeasureScope p0, int p1, int p2, kotlin.jvm.functions.Function1 p3) {
        return p0.layout(p1, p2, kotlin.collections.MapsKt.emptyMap(), p3);
    }
}
