// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.vector.VectorKt, handing on to androidx.compose.ui.graphics.vector.VectorKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics.vector;

public final class VectorKt {
    private VectorKt() {
    }

    /** EmptyPath */
    public static final java.util.List a = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
}
