// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.WindowInsets_androidKt, handing on to androidx.compose.foundation.layout.WindowInsets_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class WindowInsets_androidKt {
    private WindowInsets_androidKt() {
    }

    /** WindowInsets.systemBars */
    public static androidx.compose.foundation.layout.AndroidWindowInsets a(androidx.compose.runtime.Composer p0) {
        return (androidx.compose.foundation.layout.AndroidWindowInsets) androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, p0, 0);
    }
}
