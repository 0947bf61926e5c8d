// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.text.font.FontWeight, handing on to androidx.compose.ui.text.font.FontWeight.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.text.font;

public final class FontWeight {
    private FontWeight() {
    }

    /** FontWeight.W500 (Medium) */
    public static final androidx.compose.ui.text.font.FontWeight f = androidx.compose.ui.text.font.FontWeight.Companion.getW500();

    /** FontWeight.W600 (SemiBold) */
    public static final androidx.compose.ui.text.font.FontWeight g = androidx.compose.ui.text.font.FontWeight.Companion.getW600();
}
