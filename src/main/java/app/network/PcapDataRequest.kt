/*
 * Sends a plain-text PUT to the page's data path under the environment's pcap URL, using the API
 * service's Ktor client. Each invocation builds a fresh request. For example, page 3 targets
 * pcapUrl followed by /3/data.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package app.network

import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.model.db.environment.Environment
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class PcapDataRequest(
    private val service: NavisApiService,
    private val environment: Environment,
    private val page: Int,
    private val body: String?
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        val path = "${environment.pcapUrl}/${page}/data"
        val builder = HttpRequestBuilder()
        builder.url(path)
        builder.contentType(ContentType.Text.Plain)
        // A null body is sent as NullBody, so the request carries no content. Otherwise the string
        // is sent unchanged.
        if (body == null) {
            builder.body = NullBody
            builder.bodyType = typeInfo<String>()
        } else {
            builder.body = body
            builder.bodyType = typeInfo<String>()
        }
        builder.method = HttpMethod.Put
        return HttpStatement(builder, service.client).execute()
    }
}
