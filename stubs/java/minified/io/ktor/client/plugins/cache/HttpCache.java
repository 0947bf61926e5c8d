// Bridge: the R8-shortened names the project's code calls on io.ktor.client.plugins.cache.HttpCache,
// handing on to the real JVM methods by method handles (private suspend functions, reached through their
// synthetic access$ accessors, that Kotlin source can't call with an explicit continuation).
package minified.io.ktor.client.plugins.cache;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class HttpCache {
    private HttpCache() {
    }

    private static final MethodHandle MH_a = mh("access$findResponse", MethodType.methodType(Object.class,
            io.ktor.client.plugins.cache.HttpCache.class, io.ktor.client.request.HttpRequestBuilder.class,
            io.ktor.http.content.OutgoingContent.class, kotlin.coroutines.Continuation.class));
    private static final MethodHandle MH_b = mh("access$findAndRefresh", MethodType.methodType(Object.class,
            io.ktor.client.plugins.cache.HttpCache.class, io.ktor.client.request.HttpRequest.class,
            io.ktor.client.statement.HttpResponse.class, kotlin.coroutines.Continuation.class));
    /**
     * Same accessor name as MH_a; the method type selects the storage, varyKeys, url, request
     * overload.
     */
    private static final MethodHandle MH_c = mh("access$findResponse", MethodType.methodType(Object.class,
            io.ktor.client.plugins.cache.HttpCache.class, io.ktor.client.plugins.cache.storage.CacheStorage.class,
            java.util.Map.class, io.ktor.http.Url.class, io.ktor.client.request.HttpRequest.class,
            kotlin.coroutines.Continuation.class));

    /** findResponse(request builder, content): the cached response for an outgoing request */
    public static Object a(io.ktor.client.plugins.cache.HttpCache p0, Object p1, Object p2, kotlin.coroutines.Continuation p3) {
        try {
            // invoke casts the Object arguments; a wrong type throws ClassCastException.
            return MH_a.invoke(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** findAndRefresh(request, response): the cached response refreshed by a 304 answer */
    public static Object b(io.ktor.client.plugins.cache.HttpCache p0, Object p1, Object p2, kotlin.coroutines.Continuation p3) {
        try {
            return MH_b.invoke(p0, p1, p2, p3);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** findResponse(storage, varyKeys, url, request): the cached entry matching the vary keys (an instance call at the site) */
    public static Object c(io.ktor.client.plugins.cache.HttpCache p0, Object p1, Object p2, Object p3, Object p4, kotlin.coroutines.Continuation p5) {
        try {
            return MH_c.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findStatic(io.ktor.client.plugins.cache.HttpCache.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: io.ktor.client.plugins.cache.HttpCache." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
