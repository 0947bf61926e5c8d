// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.AndroidMenu_androidKt, handing on to androidx.compose.material3.AndroidMenu_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class AndroidMenu_androidKt {
    private AndroidMenu_androidKt() {
    }

    /** DropdownMenuItem(text, onClick, colors); icons, interactionSource and the default mask dropped by R8 */
    public static void b(kotlin.jvm.functions.Function2 p0, kotlin.jvm.functions.Function0 p1, androidx.compose.ui.Modifier p2, boolean p3, androidx.compose.material3.MenuItemColors p4, androidx.compose.foundation.layout.PaddingValues p5, androidx.compose.runtime.Composer p6, int p7) {
        // Mask 444 also ignores the given modifier, enabled and contentPadding.
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(p0, p1, p2, (kotlin.jvm.functions.Function2) null, (kotlin.jvm.functions.Function2) null, p3, p4, p5, (androidx.compose.foundation.interaction.MutableInteractionSource) null, p6, p7, 444);
    }
}
