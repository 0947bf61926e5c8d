// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.SnapshotStateKt, handing on to androidx.compose.runtime.SnapshotStateKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.runtime;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    private static final MethodHandle MH_f_1 = mh(androidx.compose.runtime.SnapshotStateKt.class, "mutableStateOf$default", MethodType.methodType(androidx.compose.runtime.MutableState.class, java.lang.Object.class, androidx.compose.runtime.SnapshotMutationPolicy.class, int.class, java.lang.Object.class), true);

    public static androidx.compose.runtime.ParcelableSnapshotMutableState f(java.lang.Object p0) {
        try {
            // Mask 2 gives policy its library default.
            return (androidx.compose.runtime.ParcelableSnapshotMutableState) (androidx.compose.runtime.MutableState) MH_f_1.invokeExact(p0, (androidx.compose.runtime.SnapshotMutationPolicy) null, 2, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static kotlinx.coroutines.flow.Flow j(kotlin.jvm.functions.Function0 p0) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(p0);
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
