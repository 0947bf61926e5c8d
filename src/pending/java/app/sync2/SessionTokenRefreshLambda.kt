/*
 * Asks the session interceptor's token fetcher for an access token, as a suspend function of an
 * unused coroutine scope.
 */
package app.sync2

import com.prinelio.core.data.networking.gz.interceptor.GZSessionRequestInterceptor
import kotlinx.coroutines.CoroutineScope

class SessionTokenRefreshLambda(
    private val interceptor: GZSessionRequestInterceptor
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The fetch gets null first and the environment held in the fetcher's stash.
        return interceptor.accessTokenFetcher.fetchAccessToken(
            null,
            interceptor.accessTokenFetcher.environmentDataStash.environment
        )
    }
}
