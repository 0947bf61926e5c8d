// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.rounded.CloseKt, handing on to androidx.compose.material.icons.rounded.CloseKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material.icons.rounded;

public final class CloseKt {
    private CloseKt() {
    }

    /** Icons.Rounded.Close */
    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
