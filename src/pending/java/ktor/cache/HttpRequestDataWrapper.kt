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
    private val method: HttpMethod = data.method
    private val url: Url = data.url
    private val attributes: io.ktor.util.a_2 = data.attributes
    override val content: OutgoingContent = data.body

    private val headers: Headers = data.headers

    override fun I(): Url = url

    override fun Y(): HttpMethod = method

    override fun a(): Headers = headers

    override fun a0(): Attributes = attributes

    /**
     * Reading this always throws, since it goes through i0.
     */
    override val coroutineContext: CoroutineContext
        get() = i0().coroutineContext

    /**
     * Any caller that needs the owning call fails here with an IllegalStateException.
     */
    override fun i0(): HttpClientCall = error("This request has no call")
}
