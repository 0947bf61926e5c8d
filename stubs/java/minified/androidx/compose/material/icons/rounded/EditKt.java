// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.rounded.EditKt, handing on to androidx.compose.material.icons.rounded.EditKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material.icons.rounded;

public final class EditKt {
    private EditKt() {
    }

    /** Icons.Rounded.Edit */
    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return androidx.compose.material.icons.rounded.EditKt.getEdit(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
