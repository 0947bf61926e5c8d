/*
 * Runs the stored query, which may be null, through the search repository and returns its untyped
 * result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.SearchRepository

internal class SearchContinuation(
    private val query: String?,
    private val repository: SearchRepository,
) {
    suspend operator fun invoke(): Any? {
        return repository.runQuery(this.query)
    }
}
