package com.prinelio.core.data.networking.gz.interceptor

import android.content.Context
import com.prinelio.core.app.di.EPAccessTokenFetcher
import com.prinelio.core.app.di.getEntryPoint
import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor for a GZ API request that requires an authorization context identified by the session
 * token. This interceptor automates the session token refresh when needed.
 *
 * @see BaseGZRequestInterceptor
 * @see GZSessionRequestInterceptor
 */
internal class GZSessionRequestInterceptor (
    appContext: Context,
    private val environmentDataStash: EnvironmentDataStash,
    dataLoadRepository: DataLoadRepository

) : BaseGZRequestInterceptor(environmentDataStash = environmentDataStash, dataLoadRepository) {

    private val fetcher: AccessTokenFetcher =
        appContext.getEntryPoint(EPAccessTokenFetcher::class).getAccessTokenFetcher()

    /** Refreshes the access token and retries once when a request without its own
     * Authorization header gets a 401.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()
        // A caller-supplied Authorization header opts the request out of the automatic refresh and
        // retry.
        val hasExistingToken = oldRequest.headers["Authorization"]?.isNotEmpty() == true

        // Read before sending, so a refresh already done blocks a second refresh and retry loop.
        val hasDoneOnce: Boolean = if (!hasExistingToken) {
            runBlocking<Boolean>(EmptyCoroutineContext) { getDoneAccessTokenRefresh(dataLoadRepository) }
        } else false

        val result: Response = super.intercept(chain)

        // Once the server accepts a refreshed token, a later 401 with it may refresh again.
        if (hasDoneOnce && result.code != 401) lastRefreshedToken = null

        if (result.code == 401) {
            if (!hasExistingToken && !hasDoneOnce) {
                // The first 401 body must be closed before proceeding again, or the connection
                // leaks.
                result.close()
                runBlocking { doAccessTokenRefresh(dataLoadRepository) }
                // The retry goes through prepareRequest again, so it picks up the refreshed token
                // from the stash.
                return super.intercept(chain)
            }
        }

        return result
    }

    override fun prepareRequest(request: Request): Request.Builder {
        val builder: Request.Builder = super.prepareRequest(request)

        var authHeaderValue: String? = request.headers["Authorization"]
        // A null or empty Authorization header counts as absent; only then is the stash token
        // added.
        if (authHeaderValue?.isNotEmpty() != true) {
            val accessToken: String? = environmentDataStash.accessToken

            // With no stored token the request is sent without Authorization.
            if (accessToken?.isNotEmpty() == true)
                builder.addHeader("Authorization", "Bearer $accessToken")
        }

        return builder
    }

    /** The access token this interceptor last fetched after a 401, until a request with it succeeds. */
    @Volatile
    private var lastRefreshedToken: String? = null

    /**
     * Whether the current access token is one fetched here after a 401 and not yet accepted, so a
     * second 401 with it is not refreshed again.
     */
    private fun getDoneAccessTokenRefresh(dataLoadRepository: DataLoadRepository): Boolean {
        val token = environmentDataStash.accessToken
        return token != null && token == lastRefreshedToken
    }

    /** Fetches a new access token for the active environment and network. */
    private suspend fun doAccessTokenRefresh(dataLoadRepository: DataLoadRepository) {
        lastRefreshedToken = fetcher.fetchAccessToken(null, environmentDataStash.network)
    }
}
