/*
 * Sends a NewPcap to the environment's pcap URL as a JSON POST and returns the raw response. Both
 * branches attach the body with NewPcap type info. A null pcap is replaced by NullBody, so the
 * request still carries a typed body.
 */
package app.network

import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.pcap.NewPcap
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun NavisApiService.postPcap(environment: Environment, pcap: NewPcap?): HttpResponse {
    val path = environment.pcapUrl
    val builder = HttpRequestBuilder()
    builder.url(path)
    builder.contentType(ContentType.Application.Json)
    var type: KType? = null
    if (pcap === null) {
        val body: Any = NullBody
        // If typeOf throws, type stays null and TypeInfo is built from the class alone.
        try {
            type = typeOf<NewPcap>()
        } catch (e: Throwable) {
            // the body type is sent without a KType
        }
        builder.setBody(body, TypeInfo(NewPcap::class, type))
    } else {
        val body: Any = pcap
        try {
            type = typeOf<NewPcap>()
        } catch (e: Throwable) {
            // the body type is sent without a KType
        }
        builder.setBody(body, TypeInfo(NewPcap::class, type))
    }
    // The method is set after the body, and nothing is sent until execute runs.
    builder.method = HttpMethod.Post
    return HttpStatement(builder, client).execute()
}
