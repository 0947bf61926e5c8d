// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.AnimatedVisibilityKt, handing on to androidx.compose.animation.AnimatedVisibilityKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** AnimatedVisibility(visibleState); modifier and the default mask dropped by R8 */
    public static void b(androidx.compose.animation.core.MutableTransitionState p0, androidx.compose.animation.EnterTransition p1, androidx.compose.animation.ExitTransition p2, java.lang.String p3, kotlin.jvm.functions.Function3 p4, androidx.compose.runtime.Composer p5, int p6) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, (androidx.compose.ui.Modifier) null, p1, p2, p3, p4, p5, p6, 18);
    }

    /** RowScope.AnimatedVisibility; R8 dropped the default mask (modifier and label defaulted) */
    public static void c(androidx.compose.foundation.layout.RowScope p0, boolean p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, java.lang.String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8, 18);
    }

    public static void d(boolean p0, androidx.compose.ui.Modifier p1, androidx.compose.animation.EnterTransition p2, androidx.compose.animation.ExitTransition p3, java.lang.String p4, kotlin.jvm.functions.Function3 p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
