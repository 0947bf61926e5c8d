// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.WindowInsetsKt, handing on to androidx.compose.foundation.layout.WindowInsetsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class WindowInsetsKt {
    private WindowInsetsKt() {
    }

    public static androidx.compose.foundation.layout.PaddingValues b(androidx.compose.foundation.layout.WindowInsets p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(p0, p1, 0);
    }
}
