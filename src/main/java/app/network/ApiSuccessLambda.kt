/*
 * Maps any HTTP response, whatever its status or body, to ApiResponse.Success carrying Unit.
 */
package app.network

import com.prinelio.core.data.networking.ApiResponse
import io.ktor.client.statement.HttpResponse

class ApiSuccessLambda : suspend (HttpResponse) -> ApiResponse<Unit> {
    override suspend fun invoke(response: HttpResponse): ApiResponse<Unit> = ApiResponse.Success(Unit)
}
