// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.rounded.ClearKt.
// Field a is the icon's lazily built vector (the library's private _clear cache); the project's code
// builds the Rounded.Clear vector itself and stores it here.
package minified.androidx.compose.material.icons.rounded;

public final class ClearKt {
    private ClearKt() {
    }

    /** _clear: the built Icons.Rounded.Clear vector, null until first built. */
    public static androidx.compose.ui.graphics.vector.ImageVector a;
}
