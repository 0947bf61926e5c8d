// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.BuildersKt, handing on to kotlinx.coroutines.BuildersKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlinx.coroutines;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BuildersKt {
    private BuildersKt() {
    }

    private static final MethodHandle MH_c_5 = mh(kotlinx.coroutines.BuildersKt.class, "launch$default", MethodType.methodType(kotlinx.coroutines.Job.class, kotlinx.coroutines.CoroutineScope.class, kotlin.coroutines.CoroutineContext.class, kotlinx.coroutines.CoroutineStart.class, kotlin.jvm.functions.Function2.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_e_1 = mh(kotlinx.coroutines.BuildersKt.class, "runBlocking$default", MethodType.methodType(java.lang.Object.class, kotlin.coroutines.CoroutineContext.class, kotlin.jvm.functions.Function2.class, int.class, java.lang.Object.class), true);

    public static kotlinx.coroutines.Job c(kotlinx.coroutines.CoroutineScope p0, kotlin.coroutines.CoroutineContext p1, kotlinx.coroutines.CoroutineStart p2, kotlin.jvm.functions.Function2 p3, int p4) {
        try {
            return (kotlinx.coroutines.Job) MH_c_5.invokeExact(p0, p1, p2, p3, p4, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** runBlocking(block) */
    public static java.lang.Object e(kotlin.jvm.functions.Function2 p0) {
        try {
            return (java.lang.Object) MH_e_1.invokeExact((kotlin.coroutines.CoroutineContext) null, p0, 1, (java.lang.Object) null);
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
