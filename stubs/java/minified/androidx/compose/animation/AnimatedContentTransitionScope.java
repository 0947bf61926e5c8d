// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.AnimatedContentTransitionScope, handing on to androidx.compose.animation.AnimatedContentTransitionScope.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AnimatedContentTransitionScope {
    private AnimatedContentTransitionScope() {
    }

    private static final MethodHandle MH_a_2 = mh(androidx.compose.animation.AnimatedContentTransitionScope.class, "slideOutOfContainer-mOhB8PU$default", MethodType.methodType(androidx.compose.animation.ExitTransition.class, androidx.compose.animation.AnimatedContentTransitionScope.class, int.class, androidx.compose.animation.core.FiniteAnimationSpec.class, kotlin.jvm.functions.Function1.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_c_2 = mh(androidx.compose.animation.AnimatedContentTransitionScope.class, "slideIntoContainer-mOhB8PU$default", MethodType.methodType(androidx.compose.animation.EnterTransition.class, androidx.compose.animation.AnimatedContentTransitionScope.class, int.class, androidx.compose.animation.core.FiniteAnimationSpec.class, kotlin.jvm.functions.Function1.class, int.class, java.lang.Object.class), true);

    /** scope.slideOutOfContainer(towards: SlideDirection); animationSpec and targetOffset dropped by R8 (defaulted) */
    public static androidx.compose.animation.ExitTransition a(androidx.compose.animation.AnimatedContentTransitionScope p0, int p1) {
        try {
            // Mask 6 defaults animationSpec and targetOffset, so these nulls are never read;
            // callers cannot pass either.
            return (androidx.compose.animation.ExitTransition) MH_a_2.invokeExact(p0, p1, (androidx.compose.animation.core.FiniteAnimationSpec) null, (kotlin.jvm.functions.Function1) null, 6, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** scope.slideIntoContainer(towards: SlideDirection); animationSpec and initialOffset dropped by R8 (defaulted) */
    public static androidx.compose.animation.EnterTransition c(androidx.compose.animation.AnimatedContentTransitionScope p0, int p1) {
        try {
            return (androidx.compose.animation.EnterTransition) MH_c_2.invokeExact(p0, p1, (androidx.compose.animation.core.FiniteAnimationSpec) null, (kotlin.jvm.functions.Function1) null, 6, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            // Thrown when this class loads, so one missing target breaks both bridges.
            throw new LinkageError("bridge target missing: " + owner.getName() + "." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
