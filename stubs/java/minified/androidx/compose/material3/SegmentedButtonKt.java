// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.SegmentedButtonKt, handing on to androidx.compose.material3.SegmentedButtonKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class SegmentedButtonKt {
    private SegmentedButtonKt() {
    }

    /** SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape, modifier, enabled, colors, interactionSource, icon, label); R8 dropped the defaulted border (default-mask bit 0x40), $changed1 and the default mask */
    public static void a(androidx.compose.material3.SingleChoiceSegmentedButtonRowScope p0, boolean p1, kotlin.jvm.functions.Function0 p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.ui.Modifier p4, boolean p5, androidx.compose.material3.SegmentedButtonColors p6, androidx.compose.foundation.interaction.MutableInteractionSource p7, kotlin.jvm.functions.Function2 p8, kotlin.jvm.functions.Function2 p9, androidx.compose.runtime.Composer p10, int p11) {
        // Fixed mask 0x40 means only border defaults; other nulls reach the library as they are.
        androidx.compose.material3.SegmentedButtonKt.SegmentedButton(p0, p1, p2, p3, p4, p5, p6, null, p7, p8, p9, p10, p11, 0, 0x40);
    }
}
