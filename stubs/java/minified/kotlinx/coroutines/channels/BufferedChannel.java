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
