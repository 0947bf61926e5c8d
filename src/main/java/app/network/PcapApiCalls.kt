package app.network

import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.model.remote.api.pcap.NewPcapResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/** The request that registers a new capture with the server; see [postPcap]. */
class PostPcapLambda(
    private val service: NavisApiService,
    private val environment: Environment,
    private val pcap: NewPcap?,
) : suspend () -> HttpResponse {
    /**
     * pcap may be null and is passed on as it is.
     */
    override suspend fun invoke(): HttpResponse = service.postPcap(environment, pcap)
}

/** Reads the server's answer to a capture registration. */
class ReadPcapResponseLambda : suspend (HttpResponse) -> ApiResponse<NewPcapResponse> {
    /**
     * Always Success; a body that cannot be read as NewPcapResponse throws instead of returning an
     * error.
     */
    override suspend fun invoke(response: HttpResponse): ApiResponse<NewPcapResponse> =
        ApiResponse.Success(response.body<NewPcapResponse>())
}
