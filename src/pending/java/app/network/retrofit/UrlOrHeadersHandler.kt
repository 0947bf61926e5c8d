package app.network.retrofit

import java.lang.reflect.Method
import okhttp3.Headers

// kind 0 adds a Headers parameter to the request; any other kind sets the relative @Url.
class UrlOrHeadersHandler(
    val method: Method,
    val index: Int,
    val kind: Int
) : ParameterHandler() {
    /**
     * Null values fail here with the method and parameter index in the message, so the error
     * points at the declaring interface method.
     */
    override fun apply(builder: RequestBuilder, value: Any?) {
        if (kind == 0) {
            val headers = value as Headers?
            if (headers == null) throw parameterError(method, index, "Headers parameter must not be null.")
            val headersBuilder = builder.headersBuilder
            // Headers are added rather than replaced, so a name given twice keeps both values.
            headersBuilder.addAll(headers)
            return
        }
        if (value == null) throw parameterError(method, index, "@Url parameter is null.")
        builder.relativeUrl = value.toString()
    }
}
