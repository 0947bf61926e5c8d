@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.polling

import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.model.remote.api.waittime.WaitTimeResponse
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * A data source for fetching location wait times.
 *
 * This class is polling-based. It extends [UpdatingDataSource] and will only re-fetch data from the
 * server once the `ttl` (time-to-live) returned in the previous response has expired.
 *
 * @param applicationScope The application-wide [CoroutineScope] for launching polling jobs.
 * @param apiService Interface for the network calls.
 * @param urlProvider A utility to resolve the base URL for API requests.
 */
@Singleton
class WaitTimesDataSource(
        applicationScope: CoroutineScope,
        private val apiService: GZApiService,
        private val urlProvider: URLProvider
) : UpdatingDataSource<WaitTimeResponse, Map<Int, WaitTime>>(applicationScope) {

    /** This class does not use a persistent cache for its data. */
    /**
     * Adds wait times that came with another response (care results) to the published map; places
     * without a wait time are left as they are.
     */
    fun publishOneTimeData(waitTimes: Map<Int, WaitTime?>) {
        val known = waitTimes.mapNotNull { (placeId, waitTime) -> waitTime?.let { placeId to it } }.toMap()
        _state.update { (it ?: emptyMap()) + known }
    }

    override fun defaultValue(): Map<Int, WaitTime>? {
        // Null means no data, so the inactivity handlers reset to nothing rather than to a cached
        // map.
        return null
    }

    /** Resolves the URL to poll. */
    override suspend fun getUrl(): String? {
        // A null result leaves currentUrl unset, and startUpdates then returns without polling.
        return urlProvider.getWaitTimesUrl()
    }

    /**
     * Creates the network call for fetching all wait times.
     *
     * @param location The resolved URL.
     * @param apiKey The client's unique API key.
     * @return A Retrofit [Call] for the `getWaitTimes` API endpoint.
     */
    override fun createCall(location: String, apiKey: String?): Call<WaitTimeResponse> {
        return apiService.getWaitTimes(location, apiKey)
    }

    /**
     * Parses the raw [WaitTimeResponse] into a map of place IDs to their [WaitTime] objects.
     * It also extracts the TTL to schedule the next poll.
     *
     * @param response The full response from the API call.
     * @return A map where the key is the place's integer ID and the value is its [WaitTime]
     * object.
     */
    override fun parseResponse(response: Response<WaitTimeResponse>): Map<Int, WaitTime>? {
        // body() is null for non-2xx responses, which falls through to the one-minute delay and a
        // null result.
        val waitTimeResponse = response.body()
        GZLog.OnDevice.debug("Process response:\n\tcode = ${response.code()}\n\t$waitTimeResponse")

        // The `ttl` from the API dictates how often we should poll for new data.
        val ttlSeconds = waitTimeResponse?.ttl
        // ttl is in seconds, so a ttl of 30 gives 30000 ms; a missing body or ttl gives 60000 ms.
        updateDelayMs = ttlSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                        ?: TimeUnit.MINUTES.toMillis(1)
        // The new delay governs only the wait before the next poll, since it is written during the
        // current one.
        GZLog.OnDevice.debug("Set update delay to $updateDelayMs ms for $currentUrl")

        // Transform the list of WaitTime objects into a map keyed by place ID for easy lookups.
        return waitTimeResponse?.places?.associateBy { it.placeId }
    }
}
