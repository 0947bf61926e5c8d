package com.prinelio.core.data.networking

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Runs [request] through [safeApiCall] and decodes a successful body as [T].
 */
suspend inline fun <reified T> ktorApiCallSimple(noinline request: suspend () -> HttpResponse): ApiResponse<T> =
    safeApiCall(request) { response -> ApiResponse.Success(response.body<T>()) }
