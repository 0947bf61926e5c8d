// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.res.Resources_androidKt, handing on to androidx.compose.ui.res.Resources_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.res;

public final class Resources_androidKt {
    private Resources_androidKt() {
    }

    public static android.content.res.Resources a(androidx.compose.runtime.Composer p0) {
        return androidx.compose.ui.res.Resources_androidKt.resources(p0, 0);
    }
}
