/*
 * Fetches an access token for an environment label and lets only one caller at a time request a
 * new one, while other callers for the same label wait. A shared set, guarded by a mutex when
 * entries are added, records which labels have a request in flight. The caller that registers a
 * label builds a Basic authorization header from the stashed login credentials and runs a
 * TokenRequestCoroutine on the IO dispatcher against "<base>/m/auth/accesstoken". It stores a
 * non-empty token in EnvironmentDataStash, then always clears the label. refreshIfNeeded starts
 * this flow only when the stash holds no token.
 */
package com.prinelio.core.data.networking.gz

import android.content.Context
import auth.TokenRequestCoroutine
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.environment.AccessTokenResponse
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.GZLog.External
import com.prinelio.core.platform.GZLog.OnDevice
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@StabilityInferred(parameters = 0)
@Singleton
class AccessTokenFetcher constructor(
    internal val context: Context,
    internal val environmentDataStash: EnvironmentDataStash,
    private val urlProvider: URLProvider,
    dataLoadRepository: DataLoadRepository
) {
    /**
     * Built on first access, so creating the fetcher does not create the auth service.
     */
    internal val api: GZAuthApiService by lazy { createAuthApiService(context, environmentDataStash, dataLoadRepository) }
    private val mutex = Mutex()
    /**
     * Labels with a token request in flight; an entry lives from a successful add until the
     * requester's finally block removes it.
     */
    private val pendingLabels = mutableSetOf<String>()

    suspend fun fetchAccessToken(
        environment: Environment?,
        network: Network,
    ): String? {
        // With a null environment, the label comes from the stash, so refreshIfNeeded targets the
        // current environment.
        val environmentLabel = environment?.label ?: environmentDataStash.environmentLabel
        // Set.add returns false for a label already present. For example, two calls for "prod"
        // arrive: the first adds it and requests a token, and the second gets false and waits.
        val isPending = mutex.withLock { !pendingLabels.add(environmentLabel) }
        if (isPending) {
            // Another request for this label is in flight: wait for it, then read the stored token
            GZLog.Log.verbose(OnDevice.instance, "wait for pending token request for $environmentLabel")
            while (true) {
                val stillPending = pendingLabels.contains(environmentLabel)
                if (!stillPending) break
                // Polls every 100 ms with no timeout; the loop ends only when the requester
                // removes the label.
                delay(100L)
            }
            // Returns whatever the stash holds, which may be null if the requester obtained no
            // token.
            val token = environmentDataStash.findAccessToken(environmentLabel, network)
            GZLog.Log.verbose(OnDevice.instance, "pending token request completed for $environmentLabel")
            return token
        } else {
            try {
                GZLog.Log.error(External.instance, "request new token for $environmentLabel")
                val creds = environmentDataStash.resolveLoginToken(network)
                val authorizationToken = "Basic $creds"
                val baseURL = urlProvider.resolveUrl(environment)
                val dataUrl = "$baseURL/m/auth/accesstoken"
                // getOrNull turns a failed request into a null response and therefore a null
                // token.
                val tokenResponse = runOnIoScheduler(Dispatchers.IO, TokenRequestCoroutine(this, authorizationToken, dataUrl))
                    .getOrNull() as AccessTokenResponse?
                val token = tokenResponse?.token
                // A null or empty token is returned to the caller but not cached.
                if (!token.isNullOrEmpty()) {
                    environmentDataStash.cacheAccessToken(environmentLabel, network, token)
                    GZLog.Log.info(External.instance, "new token saved for $environmentLabel")
                }
                return token
            } finally {
                GZLog.Log.verbose(OnDevice.instance, "pending request cleanup - $environmentLabel")
                // Runs on success, exception or cancellation, so waiters are not left polling for
                // a label that would never be removed.
                pendingLabels.remove(environmentLabel)
            }
        }
    }

    /**
     * Returns true whenever a fetch was started, even if no token came back.
     */
    suspend fun refreshIfNeeded(): Boolean {
        return if (environmentDataStash.accessToken.isNullOrEmpty()) {
            fetchAccessToken(null, environmentDataStash.network)
            true
        } else {
            false
        }
    }
}
