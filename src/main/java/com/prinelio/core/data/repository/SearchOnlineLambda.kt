/*
 * Wraps an online search for one fixed query as a suspend function value that can be passed around
 * and invoked later. Invoking it looks the query up in the repository's online query cache.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.search.SearchResponse
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CoroutineScope

class SearchOnlineLambda(
    val searchRepository: SearchRepository,
    val query: String,
) : suspend (CoroutineScope) -> SearchResponse? {
    override suspend fun invoke(scope: CoroutineScope): SearchResponse? {
        return try {
            searchRepository.onlineQueryCache.get(query)
        } catch (e: Exception) {
            // Any exception from the lookup is logged and turned into a null result instead of
            // being rethrown.
            GZLog.Log.error(GZLog.External.Remote, "Error running online search\n$e")
            null
        }
    }
}
