// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.channels.BufferedChannel, handing on to
// kotlinx.coroutines.channels.BufferedChannel. Each member takes the channel the caller called it on; the real members
// carry value-class names Java can't write.
package minified.kotlinx.coroutines.channels;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class BufferedChannel {
    private BufferedChannel() {
    }

    private static final MethodHandle MH_k = mh("trySend-JP2dKIU", MethodType.methodType(Object.class, Object.class));

    /** BufferedChannel.trySend(element): returns the boxed-away ChannelResult value */
    public static Object k(kotlinx.coroutines.channels.BufferedChannel p0, Object p1) {
        try {
            return (Object) MH_k.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static final MethodHandle MH_F = mh("receiveCatching-JP2dKIU", MethodType.methodType(Object.class, kotlin.coroutines.Continuation.class));

    /** BufferedChannel.receiveCatching(continuation) (R8 called the static receiveCatching-JP2dKIU$suspendImpl; this goes through the public virtual, which hands on to it) */
    public static Object F(kotlinx.coroutines.channels.BufferedChannel p0, kotlin.coroutines.Continuation p1) {
        try {
            return (Object) MH_F.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** BufferedChannel.receivers$volatile$FU (private static; read once by reflection) */
    public static final java.util.concurrent.atomic.AtomicLongFieldUpdater b = (java.util.concurrent.atomic.AtomicLongFieldUpdater) readStatic("receivers$volatile$FU");

    private static final java.lang.reflect.Method M_G = declared("receiveCatchingOnNoWaiterSuspend-GKJJFZk", kotlinx.coroutines.channels.ChannelSegment.class, int.class, long.class, kotlin.coroutines.Continuation.class);

    /** BufferedChannel.receiveCatchingOnNoWaiterSuspend(segment, index, r, continuation) (private; called by reflection) */
    public static Object G(kotlinx.coroutines.channels.BufferedChannel p0, Object p1, int p2, long p3, kotlin.coroutines.Continuation p4) {
        try {
            return M_G.invoke(p0, p1, p2, p3, p4);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new LinkageError("bridge target not accessible: BufferedChannel.receiveCatchingOnNoWaiterSuspend-GKJJFZk", e);
        }
    }

    private static Object readStatic(String name) {
        try {
            java.lang.reflect.Field f = kotlinx.coroutines.channels.BufferedChannel.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: kotlinx.coroutines.channels.BufferedChannel." + name, e);
        }
    }

    private static java.lang.reflect.Method declared(String name, Class<?>... types) {
        try {
            java.lang.reflect.Method m = kotlinx.coroutines.channels.BufferedChannel.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: kotlinx.coroutines.channels.BufferedChannel." + name, e);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(kotlinx.coroutines.channels.BufferedChannel.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: kotlinx.coroutines.channels.BufferedChannel." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
