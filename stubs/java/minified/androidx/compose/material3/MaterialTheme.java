// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.MaterialTheme, handing on to androidx.compose.material3.MaterialTheme.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class MaterialTheme {
    private MaterialTheme() {
    }

    /** MaterialTheme.colorScheme */
    public static androidx.compose.material3.ColorScheme a(androidx.compose.runtime.Composer p0) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(p0, 0);
    }
}
