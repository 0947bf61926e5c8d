// Bridge: the R8-shortened instance calls the project's code makes on androidx.compose.ui.layout.Measurable, handing on
// to its real members, whose value-class names Java can't write. Each member takes the measurable the caller called it on.
package minified.androidx.compose.ui.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Measurable {
    private Measurable() {
    }

    private static final MethodHandle MH_L = mh("measure-BRTryo0", MethodType.methodType(androidx.compose.ui.layout.Placeable.class, long.class));

    /** measurable.measure(constraints) */
    public static androidx.compose.ui.layout.Placeable L(androidx.compose.ui.layout.Measurable p0, long p1) {
        try {
            return (androidx.compose.ui.layout.Placeable) MH_L.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.ui.layout.Measurable.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.layout.Measurable." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
