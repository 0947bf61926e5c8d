package app.network

import com.prinelio.core.data.networking.ApiResponse
import io.ktor.client.statement.HttpResponse

class ApiSuccessLambda {
    /**
     * Ignores the response entirely and reports success with no payload, whatever the status.
     */
    suspend operator fun invoke(response: HttpResponse): ApiResponse<Unit> = ApiResponse.Success(Unit)
}
