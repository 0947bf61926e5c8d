/*
 * Adapts HttpRequestData to the HttpRequest interface. The method, URL, attributes, body and
 * headers are read from the data once, at construction, and every getter returns those stored
 * references rather than reading the data object again. Only these plain request properties can be
 * used.
 */
package ktor.cache

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestData
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

// Request view over HttpRequestData that has no call attached
class HttpRequestDataWrapper(data: HttpRequestData) : HttpRequest {
    private val requestMethod: HttpMethod = data.method
    private val requestUrl: Url = data.url
    private val requestAttributes: Attributes = data.attributes
    override val content: OutgoingContent = data.body

    private val requestHeaders: Headers = data.headers

    override val url: Url get() = requestUrl

    override val method: HttpMethod get() = requestMethod

    override val headers: Headers get() = requestHeaders

    override val attributes: Attributes get() = requestAttributes

    /**
     * Reading this always throws, since it goes through call.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext

    /**
     * error() throws IllegalStateException on every read, and coroutineContext depends on this
     * getter.
     */
    override val call: HttpClientCall get() = error("This request has no call")
}
