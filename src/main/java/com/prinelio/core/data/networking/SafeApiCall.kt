/*
 * Wraps a Ktor request so that callers get an ApiResponse instead of exceptions: 2xx responses go
 * to the caller's handler, 5xx map to ServerError, and other statuses or thrown exceptions map to
 * GeneralError, with each failure logged.
 */
package com.prinelio.core.data.networking

import com.prinelio.core.platform.GZLog
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import kotlinx.coroutines.coroutineScope

suspend fun <T> safeApiCall(
    requestBlock: suspend () -> HttpResponse,
    responseHandler: suspend (firstResponse: HttpResponse) -> (ApiResponse<T>),
): ApiResponse<T> = coroutineScope {
    try {
        val response = requestBlock()
        val responseStatus = response.status.value

        // For example, 204 reaches the handler, 404 becomes GeneralError with the status text, and
        // 503 becomes ServerError.
        if (responseStatus in 200..299) {
            return@coroutineScope responseHandler(response)
        } else {
            GZLog.External.errorExternal("${response.request.call} returned ${response.status}")
            return@coroutineScope if (responseStatus in 500..599) {
                ApiResponse.Error.ServerError
            } else {
                ApiResponse.Error.GeneralError(response.status.toString())
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by the handler are caught here too, since the handler runs inside the
        // try.
        GZLog.External.logException(e)
        return@coroutineScope ApiResponse.Error.GeneralError(e.localizedMessage?: e.toString())
    }
}

/** The same call as [safeApiCall], under the name the workers use. */
suspend fun <T> SafeApiCall(
    requestBlock: suspend () -> HttpResponse,
    responseHandler: suspend (firstResponse: HttpResponse) -> (ApiResponse<T>),
): ApiResponse<T> = safeApiCall(requestBlock, responseHandler)
