// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.text.BasicTextFieldKt, handing on to androidx.compose.foundation.text.BasicTextFieldKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.text;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    /** BasicTextField(String); $changed1 dropped by R8 */
    public static void a(java.lang.String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, androidx.compose.ui.text.TextStyle p5, androidx.compose.foundation.text.KeyboardOptions p6, androidx.compose.foundation.text.KeyboardActions p7, boolean p8, int p9, int p10, androidx.compose.ui.text.input.VisualTransformation p11, kotlin.jvm.functions.Function1 p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.ui.graphics.Brush p14, kotlin.jvm.functions.Function3 p15, androidx.compose.runtime.Composer p16, int p17, int p18) {
        // $changed1 is always passed as 0, which marks those parameters' change state as unknown.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, 0, p18);
    }
}
