// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ButtonKt, handing on to androidx.compose.material3.ButtonKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button; interactionSource dropped by R8 */
    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, kotlin.jvm.functions.Function3 p8, androidx.compose.runtime.Composer p9, int p10, int p11) {
        androidx.compose.material3.ButtonKt.Button(p0, p1, p2, p3, p4, p5, p6, p7, (androidx.compose.foundation.interaction.MutableInteractionSource) null, p8, p9, p10, p11 | 256);
    }

    /** FilledTonalButton; R8 dropped border, interactionSource, the constant content lambda and the default mask (content is passed as null) */
    public static void c(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, androidx.compose.foundation.layout.PaddingValues p6, androidx.compose.runtime.Composer p7, int p8) {
        // Mask 364 ignores the given enabled, shape and elevation; they take their defaults.
        androidx.compose.material3.ButtonKt.FilledTonalButton(p0, p1, p2, p3, p4, p5, (androidx.compose.foundation.BorderStroke) null, p6, (androidx.compose.foundation.interaction.MutableInteractionSource) null, (kotlin.jvm.functions.Function3) null, p7, p8, 364);
    }

    /** TextButton; R8 dropped three of elevation/border/contentPadding/interactionSource */
    public static void e(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        androidx.compose.material3.ButtonKt.TextButton(p0, p1, p2, p3, p4, p5, (androidx.compose.foundation.BorderStroke) null, (androidx.compose.foundation.layout.PaddingValues) null, (androidx.compose.foundation.interaction.MutableInteractionSource) null, p6, p7, p8, p9 | 448);
    }
}
