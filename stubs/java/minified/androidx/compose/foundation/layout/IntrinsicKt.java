// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.IntrinsicKt, handing on to androidx.compose.foundation.layout.IntrinsicKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.IntrinsicSize p1) {
        return androidx.compose.foundation.layout.IntrinsicKt.height(p0, p1);
    }
}
