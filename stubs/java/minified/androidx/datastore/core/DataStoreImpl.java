// Bridge: the R8-shortened names the project's code calls on androidx.datastore.core.DataStoreImpl that Java can't name
// (Kotlin's synthetic accessors of private members), handing on to androidx.datastore.core.DataStoreImpl.
package minified.androidx.datastore.core;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DataStoreImpl {
    private DataStoreImpl() {
    }

    private static final MethodHandle MH_e_3 = mh("access$readDataAndUpdateCache", MethodType.methodType(Object.class,
            androidx.datastore.core.DataStoreImpl.class, boolean.class, kotlin.coroutines.Continuation.class), true);

    /** store.readDataAndUpdateCache(requireLock, continuation) */
    public static Object e(androidx.datastore.core.DataStoreImpl p0, boolean p1, kotlin.coroutines.Continuation p2) {
        try {
            return (Object) MH_e_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.datastore.core.DataStoreImpl.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.datastore.core.DataStoreImpl." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
