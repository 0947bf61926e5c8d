// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.icons.filled.ArrowDropDownKt.
// Field a is the icon's lazily built vector (the library's private _arrowDropDown cache); the project's code
// builds the Filled.ArrowDropDown vector itself and stores it here.
package minified.androidx.compose.material.icons.filled;

public final class ArrowDropDownKt {
    private ArrowDropDownKt() {
    }

    /** _arrowDropDown: the built Icons.Filled.ArrowDropDown vector, null until first built. */
    public static androidx.compose.ui.graphics.vector.ImageVector a;
}
