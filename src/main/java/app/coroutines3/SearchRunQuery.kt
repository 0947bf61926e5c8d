/*
 * Builds a coroutine-scope block that runs the query on the repository's nativeSearch only when
 * invoked and returns its results.
 */
package app.coroutines3

import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.search.GZMSearchQuery
import com.prinelio.search.GZMSearchResult
import kotlinx.coroutines.CoroutineScope

internal fun searchRunQuery(
    repository: SearchRepository,
    query: GZMSearchQuery
): suspend CoroutineScope.() -> List<GZMSearchResult> =
    { repository.nativeSearch.runQuery(query) }
