/*
 * Sends a GET request to the environment's pcap URL followed by the id and "/data" (id 7 gives
 * ".../7/data") and returns the result of executing it, typed as Any?.
 */
package app.network

import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.model.db.environment.Environment
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun NavisApiService.fetchPcapData(
    environment: Environment,
    pcapId: Int,
): Any? {
    val path = "${environment.pcapUrl}/$pcapId/data"
    val builder = HttpRequestBuilder()
    builder.url(path)
    builder.method = HttpMethod.Get
    return HttpStatement(builder, client).execute()
}
