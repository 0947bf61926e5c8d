/*
 * Runs the session interceptor's token refresh check as a suspend function of a coroutine scope,
 * returning its result untyped.
 */
package app.sync2

import com.prinelio.core.data.networking.gz.interceptor.GZSessionRequestInterceptor
import kotlinx.coroutines.CoroutineScope

class SessionTokenLambda(
    private val interceptor: GZSessionRequestInterceptor
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return interceptor.accessTokenFetcher.refreshIfNeeded()
    }
}
