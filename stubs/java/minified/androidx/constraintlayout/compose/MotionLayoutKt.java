// Bridge: the R8-shortened names the project's code calls on androidx.constraintlayout.compose.MotionLayoutKt, handing on to androidx.constraintlayout.compose.MotionLayoutKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.constraintlayout.compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MotionLayoutKt {
    private MotionLayoutKt() {
    }

    private static final MethodHandle MH_b_12 = mh(androidx.constraintlayout.compose.MotionLayoutKt.class, "MotionLayoutCore-SehEMGo", MethodType.methodType(void.class, androidx.constraintlayout.compose.MotionScene.class, float.class, java.lang.String.class, int.class, int.class, androidx.compose.ui.Modifier.class, androidx.compose.runtime.MutableState.class, androidx.compose.ui.node.Ref.class, androidx.constraintlayout.compose.InvalidationStrategy.class, kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class), true);
    private static final MethodHandle MH_DEBUG_NONE = mh(androidx.constraintlayout.compose.DebugFlags.Companion.class, "getNone-bfy_xzQ", MethodType.methodType(int.class), false);

    /** MotionLayout(motionScene, progress, modifier, ...) inlined into MotionLayoutCore; R8 dropped the defaulted transition name ("default"), optimisation level (OPTIMIZATION_STANDARD) and debug flags (None) */
    public static void b(androidx.constraintlayout.compose.MotionScene p0, float p1, androidx.compose.ui.Modifier p2, androidx.compose.runtime.MutableState p3, androidx.compose.ui.node.Ref p4, androidx.constraintlayout.compose.InvalidationStrategy p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8) {
        try {
            int debugNone = (int) MH_DEBUG_NONE.invokeExact(androidx.constraintlayout.compose.DebugFlags.Companion);
            MH_b_12.invokeExact(p0, p1, "default", androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_STANDARD, debugNone, p2, p3, p4, p5, p6, p7, p8);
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
