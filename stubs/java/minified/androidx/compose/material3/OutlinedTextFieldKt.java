// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.OutlinedTextFieldKt, handing on to androidx.compose.material3.OutlinedTextFieldKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    /** OutlinedTextField(String); leadingIcon, suffix, supportingText, shape and $changed2 dropped by R8 */
    public static void a(java.lang.String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, androidx.compose.ui.text.TextStyle p5, kotlin.jvm.functions.Function2 p6, kotlin.jvm.functions.Function2 p7, kotlin.jvm.functions.Function2 p8, kotlin.jvm.functions.Function2 p9, boolean p10, androidx.compose.ui.text.input.VisualTransformation p11, androidx.compose.foundation.text.KeyboardOptions p12, androidx.compose.foundation.text.KeyboardActions p13, boolean p14, int p15, int p16, androidx.compose.foundation.interaction.MutableInteractionSource p17, androidx.compose.material3.TextFieldColors p18, androidx.compose.runtime.Composer p19, int p20, int p21, int p22) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(p0, p1, p2, p3, p4, p5, p6, p7, (kotlin.jvm.functions.Function2) null, p8, p9, (kotlin.jvm.functions.Function2) null, (kotlin.jvm.functions.Function2) null, p10, p11, p12, p13, p14, p15, p16, p17, (androidx.compose.ui.graphics.Shape) null, p18, p19, p20, p21, 0, p22 | 2103552);
    }
}
