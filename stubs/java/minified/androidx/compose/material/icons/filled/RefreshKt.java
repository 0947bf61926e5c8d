// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.filled.RefreshKt.
// Field a is the icon's lazily built vector (the library's private _refresh cache); the project's code
// builds the Filled.Refresh vector itself and stores it here.
package minified.androidx.compose.material.icons.filled;

public final class RefreshKt {
    private RefreshKt() {
    }

    /** _refresh: the built Icons.Filled.Refresh vector, null until first built. */
    public static androidx.compose.ui.graphics.vector.ImageVector a;
}
