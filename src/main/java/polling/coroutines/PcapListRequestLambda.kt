/*
 * Sends a Ktor GET to the source URL with "/id" appended, using the client currently held in the
 * source's client state and headers from RequestConfigurer built with the secure flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package polling.coroutines

import app.ui.RequestConfigurer
import com.prinelio.core.data.polling.PcapListDataSource
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse

class PcapListRequestLambda(private val source: PcapListDataSource, private val id: Int, private val secure: Boolean) {
    suspend fun run(): HttpResponse {
        val client = source.restClient.clientState.value
        return (client.get("${source.getUrl()}/${id}"){
            headers(RequestConfigurer(secure))
        })
    }
}
