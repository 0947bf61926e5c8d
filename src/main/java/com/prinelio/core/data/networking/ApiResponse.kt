/*
 * Models an API call's outcome: a success carrying a value, or a server error or a general error
 * with a message.
 */
package com.prinelio.core.data.networking

sealed interface ApiResponse<out T> {
    data class Success<T>(val value: T): ApiResponse<T>

    sealed class Error: ApiResponse<Nothing> {
        data object ServerError : Error()
        data class GeneralError(val message: String) : Error()
    }
}
