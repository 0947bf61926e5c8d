// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.IconButtonKt, handing on to androidx.compose.material3.IconButtonKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** IconButton; interactionSource dropped by R8 */
    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.material3.IconButtonColors p3, kotlin.jvm.functions.Function2 p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        androidx.compose.material3.IconButtonKt.IconButton(p0, p1, p2, p3, (androidx.compose.foundation.interaction.MutableInteractionSource) null, p4, p5, p6, p7 | 16);
    }
}
