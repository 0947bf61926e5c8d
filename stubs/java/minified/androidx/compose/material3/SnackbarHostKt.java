// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.SnackbarHostKt, handing on to androidx.compose.material3.SnackbarHostKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class SnackbarHostKt {
    private SnackbarHostKt() {
    }

    public static void b(androidx.compose.material3.SnackbarHostState p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function3 p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(p0, p1, p2, p3, p4, p5);
    }
}
