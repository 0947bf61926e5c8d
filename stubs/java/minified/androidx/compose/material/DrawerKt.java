// Bridge: the R8-shortened names the project's code reads on androidx.compose.material.DrawerKt (a facade Kotlin can't name;
// its fields are private), handing on to androidx.compose.material.DrawerKt.
package minified.androidx.compose.material;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DrawerKt {
    private DrawerKt() {
    }

    /** DrawerVelocityThreshold (a Dp value) */
    public static final float b = getb();
    private static float getb() {
        try {
            // The accessor is looked up and called once, when the class loads, so b is fixed from
            // then on.
            return (float) mh("access$getDrawerVelocityThreshold$p", MethodType.methodType(float.class), true).invokeExact();
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.material.DrawerKt.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material.DrawerKt." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
