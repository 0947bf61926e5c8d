// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.CompositionLocalKt, handing on to androidx.compose.runtime.CompositionLocalKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.runtime;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void a(androidx.compose.runtime.ProvidedValue p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(p0, p1, p2, p3);
    }

    /** CompositionLocalProvider(...) called by its real name in the shape of [a] */
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue p0, kotlin.jvm.functions.Function2 p1, androidx.compose.runtime.Composer p2, int p3) {
        a(p0, p1, p2, p3);
    }
}
