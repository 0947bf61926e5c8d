// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.input.pointer.PointerEventKt (a Kotlin file facade), handing on to it.
// Each member keeps the caller's shape.
package minified.androidx.compose.ui.input.pointer;

public final class PointerEventKt {
    private PointerEventKt() {
    }

    /** change.positionChangeInternal(ignoreConsumed) (private): positionChangeIgnoreConsumed() when p1, else positionChange(); a packed Offset */
    public static long f(androidx.compose.ui.input.pointer.PointerInputChange p0, boolean p1) {
        return p1 ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(p0)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(p0);
    }
}
