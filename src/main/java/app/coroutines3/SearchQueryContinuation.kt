/*
 * Calls search with a null argument and returns its result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.SearchRepository

internal suspend fun searchQueryContinuation(data: SearchRepository) = data.search(null)
