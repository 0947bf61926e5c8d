/*
 * Sets a User-Agent and an accept-language header on every outgoing request, passes it down the
 * chain, and logs when OkHttp answered from its cache alone. intercept calls prepareRequest, which
 * subclasses override to add headers to the returned builder, then builds the request through the
 * instrumentation wrapper. The language comes from a suspend repository call, so each request
 * blocks its OkHttp thread until that call returns.
 */
package com.prinelio.core.data.networking.gz.interceptor

import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.platform.GZLog
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
abstract class BaseGZRequestInterceptor(
    private val environmentDataStash: EnvironmentDataStash,
    protected val dataLoadRepository: DataLoadRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val preparedRequest = prepareRequest(oldRequest)
        val response = chain.proceed(OkHttp3Instrumentation.build(preparedRequest))

        // A pure cache hit has a cache response but no network response, while a revalidated hit
        // has both and is not logged.
        if (response.networkResponse == null && response.cacheResponse != null)
            GZLog.OnDevice.debug("OkHttp CACHE RESPONSE for ${oldRequest.url}")

        return response
    }

    protected open fun prepareRequest(request: Request): Request.Builder {
        val userAgent: String = environmentDataStash.buildUserAgent()
        val builder = request.newBuilder()
        // header replaces any User-Agent the caller set rather than adding a second one.
        builder.header("User-Agent", userAgent)

        val langHeader: String =
            runBlocking(EmptyCoroutineContext) { getLanguageHeaderValue(dataLoadRepository, environmentDataStash) }
        builder.header("accept-language", langHeader)

        return builder
    }

    /** The language the API answers in: the language the data was requested in. */
    private suspend fun getLanguageHeaderValue(
        dataLoadRepository: DataLoadRepository,
        environmentDataStash: EnvironmentDataStash,
    ): String = dataLoadRepository.getApiLanguage()
}
