// Bridge: the R8-shortened names the project's code calls on androidx.compose.animation.AnimationModifierKt, handing on to androidx.compose.animation.AnimationModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.animation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AnimationModifierKt {
    private AnimationModifierKt() {
    }

    private static final MethodHandle MH_a_1 = mh(androidx.compose.animation.AnimationModifierKt.class, "animateContentSize$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.animation.core.FiniteAnimationSpec.class, kotlin.jvm.functions.Function2.class, int.class, java.lang.Object.class), true);

    /** animateContentSize() */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0) {
        try {
            return (androidx.compose.ui.Modifier) MH_a_1.invokeExact(p0, (androidx.compose.animation.core.FiniteAnimationSpec) null, (kotlin.jvm.functions.Function2) null, 3, (java.lang.Object) null);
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
