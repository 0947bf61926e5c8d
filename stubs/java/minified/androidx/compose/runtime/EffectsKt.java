// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.EffectsKt, handing on to androidx.compose.runtime.EffectsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.runtime;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** LaunchedEffect(key1 = p1, block = p2); R8 moved the composer first and dropped $changed */
    public static void d(androidx.compose.runtime.Composer p0, java.lang.Object p1, kotlin.jvm.functions.Function2 p2) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(p1, p2, p0, 0);
    }
}
