// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.CrossfadeKt, handing on to androidx.compose.animation.CrossfadeKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

public final class CrossfadeKt {
    private CrossfadeKt() {
    }

    public static void b(java.lang.Object p0, androidx.compose.ui.Modifier p1, androidx.compose.animation.core.FiniteAnimationSpec p2, java.lang.String p3, kotlin.jvm.functions.Function3 p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        androidx.compose.animation.CrossfadeKt.Crossfade(p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
