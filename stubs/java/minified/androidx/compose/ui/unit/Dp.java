// Bridge: boxes a androidx.compose.ui.unit.Dp value (a Kotlin value class), whose box method Java can't name;
// the project's Java code built the boxed value with "new Dp(value)".
package minified.androidx.compose.ui.unit;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Dp {
    private Dp() {
    }

    private static final MethodHandle MH_BOX;

    static {
        try {
            MH_BOX = MethodHandles.lookup().findStatic(androidx.compose.ui.unit.Dp.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.unit.Dp.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: Dp.box-impl", e);
        }
    }

    /** The boxed Dp of [value]. */
    public static androidx.compose.ui.unit.Dp box(float value) {
        try {
            return (androidx.compose.ui.unit.Dp) MH_BOX.invokeExact(value);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
