// Bridge: the R8-renamed hook handlers of io.ktor.client.plugins.auth.Auth (ktor-client-auth 3.0.3, Auth.kt) that the
// project's inlined copy of the plugin body registers. The library's own classes (AuthKt$Auth$2$1, the onRequest handler,
// R8's c_2; AuthKt$Auth$2$2, the on(Send) handler, R8's d_2) are synthetic and package-private, so no source can name
// them; these functions build the library's own handler, with the callers' constructor shapes (the Continuation R8
// dropped is passed as null), through its JVM constructor.
package minified.io.ktor.client.plugins.auth

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import kotlin.coroutines.Continuation

private fun newHandler(className: String, providers: List<*>, tokenVersions: ConcurrentMap<*, *>, versionKey: AttributeKey<*>): Any {
    // Looked up on every call, so a missing or reshaped library class fails at the call rather
    // than at load.
    val constructor = Class.forName(className).getDeclaredConstructor(
        List::class.java, ConcurrentMap::class.java, AttributeKey::class.java, Continuation::class.java,
    )
    constructor.isAccessible = true
    return constructor.newInstance(providers, tokenVersions, versionKey, null)
}

/** Auth's onRequest handler (AuthKt$Auth$2$1, R8's c_2): adds each provider's auth headers and records its token version. */
@Suppress("UNCHECKED_CAST")
fun authRequestHandler(providers: List<*>, tokenVersions: ConcurrentMap<*, *>, versionKey: AttributeKey<*>):
    suspend OnRequestContext.(HttpRequestBuilder, Any) -> Unit =
    newHandler("io.ktor.client.plugins.auth.AuthKt\$Auth\$2\$1", providers, tokenVersions, versionKey)
        as suspend OnRequestContext.(HttpRequestBuilder, Any) -> Unit

/** Auth's on(Send) handler (AuthKt$Auth$2$2, R8's d_2): on an unauthorized reply refreshes the token and sends again. */
@Suppress("UNCHECKED_CAST")
fun authSendHandler(providers: List<*>, tokenVersions: ConcurrentMap<*, *>, versionKey: AttributeKey<*>):
    suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall =
    newHandler("io.ktor.client.plugins.auth.AuthKt\$Auth\$2\$2", providers, tokenVersions, versionKey)
        as suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall
