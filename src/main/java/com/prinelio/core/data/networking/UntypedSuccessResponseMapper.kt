/*
 * Wraps any HTTP response body as an untyped success result, reading it with the type Any and no
 * status code check.
 */
package com.prinelio.core.data.networking

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

/**
 * Treats any response as success and reads the body untyped, so an empty body gives a null value.
 */
class UntypedSuccessResponseMapper : suspend (HttpResponse) -> ApiResponse<Any?> {
    override suspend fun invoke(response: HttpResponse): ApiResponse<Any?> =
        ApiResponse.Success(response.call.bodyNullable(TypeInfo(Any::class, null)))
}
