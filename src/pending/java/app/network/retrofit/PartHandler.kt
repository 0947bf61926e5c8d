/*
 * Adds a non-null multipart part argument to the request's multipart body and skips null
 * arguments.
 */
package app.network.retrofit

import okhttp3.MultipartBody

object PartHandler : ParameterHandler() {
    override fun apply(builder: RequestBuilder, value: Any?) {
        val part = value as MultipartBody.Part?
        if (part != null) builder.multipartBuilder.addPart(part)
    }
}
