// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.automirrored.rounded.ArrowBackKt, handing on to androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material.icons.automirrored.rounded;

public final class ArrowBackKt {
    private ArrowBackKt() {
    }

    /** Icons.AutoMirrored.Rounded.ArrowBack */
    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
