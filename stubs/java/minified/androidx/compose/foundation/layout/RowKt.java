// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.RowKt, handing on to androidx.compose.foundation.layout.RowKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class RowKt {
    private RowKt() {
    }

    public static androidx.compose.foundation.layout.RowMeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) {
        return (androidx.compose.foundation.layout.RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(p0, p1, p2, p3);
    }

    /** rowMeasurePolicy, as called by its real name with the explicit composer */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(p0, p1, p2, p3);
    }
}
