// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.WindowInsetsPadding_androidKt, handing on to androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class WindowInsetsPadding_androidKt {
    private WindowInsetsPadding_androidKt() {
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(p0);
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier p0) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(p0);
    }
}
