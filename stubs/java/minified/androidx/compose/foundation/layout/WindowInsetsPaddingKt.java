// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.WindowInsetsPaddingKt, handing on to androidx.compose.foundation.layout.WindowInsetsPaddingKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.PaddingValues p1) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.consumeWindowInsets(p0, p1);
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.WindowInsets p1) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(p0, p1);
    }
}
