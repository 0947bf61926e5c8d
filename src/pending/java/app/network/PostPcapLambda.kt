package app.network

import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.pcap.NewPcap
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.a
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.e
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun NavisApiService.postPcap(environment: Environment, pcap: NewPcap?): Any? {
    val path = environment.pcapUrl
    val builder = HttpRequestBuilder()
    builder.a(path)
    builder.e(ContentType.Application.a)
    var type: KType? = null
    // Both branches set the same NewPcap type info; only the body differs, being NullBody when
    // pcap is null.
    if (pcap === null) {
        builder.d = NullBody
        try {
            // typeOf can fail at runtime, for example without full reflection; TypeInfo then
            // carries only the class.
            type = typeOf<NewPcap>()
        } catch (e: Throwable) {
            // the body type is sent without a KType
        }
        builder.c(TypeInfo(NewPcap::class, type))
    } else {
        builder.d = pcap
        try {
            type = typeOf<NewPcap>()
        } catch (e: Throwable) {
            // the body type is sent without a KType
        }
        builder.c(TypeInfo(NewPcap::class, type))
    }
    // The method is set last, after body and content type are in place.
    builder.b = HttpMethod.c
    return HttpStatement(builder, httpClient).b()
}
