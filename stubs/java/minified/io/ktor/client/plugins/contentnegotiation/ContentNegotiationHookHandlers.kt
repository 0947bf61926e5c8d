// Bridge: the R8-renamed hook handlers of io.ktor.client.plugins.contentnegotiation.ContentNegotiation
// (ktor-client-content-negotiation 3.0.3, ContentNegotiation.kt) that the project's inlined copy of the plugin body
// registers. The library's own classes (ContentNegotiationKt$ContentNegotiation$2$1, the transformRequestBody handler,
// R8's a_2; ContentNegotiationKt$ContentNegotiation$2$2, the transformResponseBody handler, R8's b_2) are synthetic and
// package-private, so no source can name them; these functions build the library's own handler, with the callers'
// argument order (builder, registrations, ignoredTypes; the Continuation R8 dropped is passed as null), through its JVM
// constructor.
package minified.io.ktor.client.plugins.contentnegotiation

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

/** ContentNegotiation's transformRequestBody handler (ContentNegotiation$2$1, R8's a_2): serializes the body with the first matching converter. */
@Suppress("UNCHECKED_CAST")
fun contentNegotiationRequestHandler(builder: ClientPluginBuilder<*>, registrations: List<*>, ignoredTypes: Set<*>):
    suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent? {
    val constructor = Class.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$1")
        .getDeclaredConstructor(List::class.java, Set::class.java, ClientPluginBuilder::class.java, Continuation::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(registrations, ignoredTypes, builder, null)
        as suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent?
}

/** ContentNegotiation's transformResponseBody handler (ContentNegotiation$2$2, R8's b_2): deserializes the body with the first matching converter. */
@Suppress("UNCHECKED_CAST")
fun contentNegotiationResponseHandler(builder: ClientPluginBuilder<*>, registrations: List<*>, ignoredTypes: Set<*>):
    suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    val constructor = Class.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$2")
        .getDeclaredConstructor(Set::class.java, List::class.java, ClientPluginBuilder::class.java, Continuation::class.java)
    constructor.isAccessible = true
    // This constructor takes ignoredTypes before registrations, the reverse of the request
    // handler's, so the arguments are swapped here.
    return constructor.newInstance(ignoredTypes, registrations, builder, null)
        as suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
}
