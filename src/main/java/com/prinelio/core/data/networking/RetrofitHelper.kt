/*
 * Provides networking helpers: one runs a suspending block on a given dispatcher and wraps its
 * outcome in a Result, and the other builds an OkHttp client builder with timeouts, a disk cache
 * and two interceptors.
 */
package com.prinelio.core.data.networking

import android.content.Context
import support.HttpLogSink
import com.prinelio.core.data.networking.gz.interceptor.BaseGZRequestInterceptor
import com.prinelio.core.util.log.LogManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

suspend fun <T> runOnIoScheduler(ioScheduler: CoroutineDispatcher, function: suspend () -> T): Result<T> = withContext(ioScheduler) {
    runCatching { function.invoke() }
}

fun createHttpClientBuilder(
    context: Context, gzInterceptor: BaseGZRequestInterceptor,
): OkHttpClient.Builder {
    // The cache size is 10 * 1024 * 1024 bytes, which is 10 MiB, kept under the app cache
    // directory.
    val httpClientBuilder = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .cache(Cache(context.cacheDir, 10L * 1024 * 1024))
    // The GZ interceptor is added before the logger, so it runs first and the logger sees its
    // changes.
    httpClientBuilder.interceptors().add(gzInterceptor)
    httpClientBuilder.interceptors().add(
        HttpLoggingInterceptor(HttpLogSink()).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    )
    // Initializes LogManager
    LogManager

    return httpClientBuilder
}
