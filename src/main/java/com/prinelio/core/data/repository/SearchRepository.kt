package com.prinelio.core.data.repository

import android.util.LruCache
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.model.remote.api.search.SearchResponse
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.search.GZMSearchNative
import com.prinelio.search.GZMSearchQuery
import com.prinelio.search.GZMSearchResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class SearchRepository @Inject constructor(
    val apiService: GZApiService,
    val dispatchers: DispatcherProvider,
    val environmentRepository: EnvironmentRepository,
    val environmentDataStash: EnvironmentDataStash,
    val nativeSearch: GZMSearchNative
) : GZMSearchNative.GZMSearchNativeListener {

    // Set from outside this class once searching may start
    var ready = false
    var results = listOf<GZMSearchResult>()
    var lastQuery: GZMSearchQuery? = null
    val onlineQueryCache = OnlineQueryCache()

    /**
     * Only event 1 is reported to analytics, with the raw data string attached.
     */
    override fun onSearchEvent(event: Int, data: String) {
        if (event == 1) {
            AnalyticsManager.trackEvent(
                "SearchBigramCache",
                mapOf("data" to data)
            )
        }
    }

    suspend fun search(query: GZMSearchQuery?): List<GZMSearchResult> {

        // Suspends, polling every 10 ms, until ready is set. There is no timeout.
        while (ready == false) {
            delay(10)
        }

        // Records the query, runs it on the native search and keeps its results as the current list.
        return withContext(dispatchers.getIoScheduler()) {
            lastQuery = query
            results = if (query != null) nativeSearch.runQuery(query) else listOf()
            results
        }
    }

    suspend fun runQuery(query: String): SearchResponse? {
        val baseSearchUrl = environmentRepository.findActiveEnvironment()?.searchUrl
        // The full URL is the cache key, so a change in environment, network, spec, manifest or
        // channel gives a separate entry.
        val payload = buildString {
            append(baseSearchUrl)
            append("/v3/search")
            append("/gozio")
            append("/${environmentDataStash.network.name}")
            append("/v${environmentDataStash.bundledDataSpecVersion()}")
            append("/${environmentDataStash.manifestVersion}")
            append("/${environmentDataStash.channelMetadata.id}")
            append("?${query}")
        }

        val start = System.currentTimeMillis()
        // A cache miss makes a blocking network call in create, so the lookup runs off the
        // caller's thread.
        val result: SearchResponse? = withContext(Dispatchers.Default) {
            onlineQueryCache[payload]
        }
        val elapsed = System.currentTimeMillis() - start
        GZLog.External.d("runQuery for \"$query\" executed in $elapsed ms", null)
        return result
    }

    /** Sets up the native search on the active data; searches wait until this has run. */
    fun initialize() {
        try {
            nativeSearch.addListener(this)
            nativeSearch.configure(environmentDataStash.getDataDirectory())
            ready = true
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e, "Search setup failed")
        }
    }

    /** Frees the native search; searches wait again until the next [initialize]. */
    fun release() {
        if (ready) {
            ready = false
            nativeSearch.removeListener(this)
            nativeSearch.release()
        }
    }

    /** Forgets the cached online responses and the last query with its results. */
    fun clearCache() {
        onlineQueryCache.evictAll()
        results = listOf()
        lastQuery = null
    }

    /**
     * Holds at most 100 responses, evicting the least recently used one first.
     */
    inner class OnlineQueryCache : LruCache<String, SearchResponse>(100) {
        /**
         * Runs on a miss. A null body is returned uncached, so that URL is fetched again next
         * time.
         */
        override fun create(queryUrl: String): SearchResponse? {
            return apiService.search(queryUrl).execute().body()
        }
    }

    /** Id and name of each result the place search last showed (empty after a cleared search). */
    var lastResults: List<Pair<Int, String>> = emptyList()
}
