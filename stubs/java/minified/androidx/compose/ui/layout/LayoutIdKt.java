// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.layout.LayoutIdKt, handing on to androidx.compose.ui.layout.LayoutIdKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.layout;

public final class LayoutIdKt {
    private LayoutIdKt() {
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0, java.lang.Object p1) {
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(p0, p1);
    }
}
