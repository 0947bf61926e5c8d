// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.unit.TextUnitKt, handing on to androidx.compose.ui.unit.TextUnitKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** Int.sp */
    public static long c(int p0) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(p0);
    }
}
