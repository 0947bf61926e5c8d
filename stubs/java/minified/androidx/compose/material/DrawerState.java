// Bridge: the R8-shortened names the project's code calls on androidx.compose.material.DrawerState
// (Kotlin's synthetic accessors of private members, which Kotlin can't call), handing on to its real members.
package minified.androidx.compose.material;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DrawerState {
    private DrawerState() {
    }

    /**
     * A missing accessor fails class loading with LinkageError, not the first call.
     */
    private static final MethodHandle MH_a_1 = mh("access$requireDensity", MethodType.methodType(androidx.compose.ui.unit.Density.class, androidx.compose.material.DrawerState.class), true);

    /** drawerState.requireDensity() */
    public static androidx.compose.ui.unit.Density a(androidx.compose.material.DrawerState p0) {
        try {
            return (androidx.compose.ui.unit.Density) MH_a_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.material.DrawerState.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material.DrawerState." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
