// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.graphics.ColorFilter, handing on to androidx.compose.ui.graphics.ColorFilter.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorFilter {
    private ColorFilter() {
    }

    private static final MethodHandle MH_a_2 = mh(androidx.compose.ui.graphics.ColorFilter.Companion.class, "tint-xETnrds", MethodType.methodType(androidx.compose.ui.graphics.ColorFilter.class, long.class, int.class), false);

    public static final class Companion {
        private Companion() {
        }

        /** ColorFilter.tint(color = p1, blendMode = p0): R8 swapped the arguments */
        public static androidx.compose.ui.graphics.BlendModeColorFilter a(int p0, long p1) {
            try {
                // Throws ClassCastException if tint returns a ColorFilter that is not a
                // BlendModeColorFilter.
                return (androidx.compose.ui.graphics.BlendModeColorFilter) (androidx.compose.ui.graphics.ColorFilter) MH_a_2.invokeExact(androidx.compose.ui.graphics.ColorFilter.Companion, p1, p0);
            } catch (Throwable t) {
                throw sneaky(t);
            }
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
