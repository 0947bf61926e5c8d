// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.AnimatedContentKt, handing on to androidx.compose.animation.AnimatedContentKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    public static androidx.compose.animation.ContentTransform c(androidx.compose.animation.EnterTransition p0, androidx.compose.animation.ExitTransition p1) {
        return androidx.compose.animation.AnimatedContentKt.togetherWith(p0, p1);
    }
}
