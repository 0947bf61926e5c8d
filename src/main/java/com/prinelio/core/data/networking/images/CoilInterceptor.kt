/*
 * Sets the User-Agent built from the environment stash on each image request, replacing any the
 * caller set, then passes the request on through the instrumentation wrapper.
 */
package com.prinelio.core.data.networking.images

import com.prinelio.core.data.repository.EnvironmentDataStash
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class CoilInterceptor(private val environmentDataStash: EnvironmentDataStash) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest: Request.Builder = chain.request().newBuilder().apply {
            // Built again for every request, so the value reflects the stash at the time of each
            // load.
            val userAgent = environmentDataStash.buildUserAgent()
            header("User-Agent", userAgent)
        }
        return chain.proceed(OkHttp3Instrumentation.build(newRequest))
    }
}
