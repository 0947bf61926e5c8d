// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.filled.StarKt.
// Field a is the icon's lazily built vector (the library's private _star cache); the project's code
// builds the Filled.Star vector itself and stores it here.
package minified.androidx.compose.material.icons.filled;

public final class StarKt {
    private StarKt() {
    }

    /** _star: the built Icons.Filled.Star vector, null until first built. */
    public static androidx.compose.ui.graphics.vector.ImageVector a;
}
