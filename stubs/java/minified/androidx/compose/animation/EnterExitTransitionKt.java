// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.EnterExitTransitionKt, handing on to androidx.compose.animation.EnterExitTransitionKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    private static final MethodHandle MH_d_3 = mh(androidx.compose.animation.EnterExitTransitionKt.class, "expandVertically$default", MethodType.methodType(androidx.compose.animation.EnterTransition.class, androidx.compose.animation.core.FiniteAnimationSpec.class, androidx.compose.ui.Alignment.Vertical.class, boolean.class, kotlin.jvm.functions.Function1.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_e_2 = mh(androidx.compose.animation.EnterExitTransitionKt.class, "fadeIn$default", MethodType.methodType(androidx.compose.animation.EnterTransition.class, androidx.compose.animation.core.FiniteAnimationSpec.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_f_2 = mh(androidx.compose.animation.EnterExitTransitionKt.class, "fadeOut$default", MethodType.methodType(androidx.compose.animation.ExitTransition.class, androidx.compose.animation.core.FiniteAnimationSpec.class, float.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_i_3 = mh(androidx.compose.animation.EnterExitTransitionKt.class, "shrinkVertically$default", MethodType.methodType(androidx.compose.animation.ExitTransition.class, androidx.compose.animation.core.FiniteAnimationSpec.class, androidx.compose.ui.Alignment.Vertical.class, boolean.class, kotlin.jvm.functions.Function1.class, int.class, java.lang.Object.class), true);

    /** expandVertically(animationSpec, expandFrom); clip and initialHeight dropped by R8 */
    public static androidx.compose.animation.EnterTransition d(androidx.compose.animation.core.FiniteAnimationSpec p0, androidx.compose.ui.Alignment.Vertical p1, int p2) {
        try {
            return (androidx.compose.animation.EnterTransition) MH_d_3.invokeExact(p0, p1, true, (kotlin.jvm.functions.Function1) null, (int) (p2 | 12), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** fadeIn(animationSpec); initialAlpha dropped by R8 */
    public static androidx.compose.animation.EnterTransition e(androidx.compose.animation.core.FiniteAnimationSpec p0, int p1) {
        try {
            return (androidx.compose.animation.EnterTransition) MH_e_2.invokeExact(p0, 0f, (int) (p1 | 2), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** fadeOut(animationSpec); targetAlpha dropped by R8 */
    public static androidx.compose.animation.ExitTransition f(androidx.compose.animation.core.FiniteAnimationSpec p0, int p1) {
        try {
            return (androidx.compose.animation.ExitTransition) MH_f_2.invokeExact(p0, 0f, (int) (p1 | 2), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** shrinkVertically(animationSpec, shrinkTowards); clip and targetHeight dropped by R8 */
    public static androidx.compose.animation.ExitTransition i(androidx.compose.animation.core.FiniteAnimationSpec p0, androidx.compose.ui.Alignment.Vertical p1, int p2) {
        try {
            return (androidx.compose.animation.ExitTransition) MH_i_3.invokeExact(p0, p1, true, (kotlin.jvm.functions.Function1) null, (int) (p2 | 12), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: " + owner.getName() + "." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
