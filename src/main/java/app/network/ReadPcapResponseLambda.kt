/*
 * Decodes a response body into a Pcap using Pcap type info and wraps it in ApiResponse.Success,
 * which is the only case returned here.
 */
package app.network

import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.model.remote.api.pcap.Pcap
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun readPcapResponse(response: HttpResponse): ApiResponse<Pcap> {
    val call: HttpClientCall = response.call
    var type: KType? = null
    try {
        type = typeOf<Pcap>()
    } catch (e: Throwable) {
        // the body is read without a KType
    }
    val info = TypeInfo(Pcap::class, type)
    // A null or non-Pcap decoded body makes this cast throw.
    val summary: Pcap = call.body(info) as Pcap
    return ApiResponse.Success(summary)
}
