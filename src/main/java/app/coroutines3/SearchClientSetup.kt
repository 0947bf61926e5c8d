/*
 * Configures native search with the data directory plus a trailing slash, registers the repository
 * as its listener, and only then marks it ready.
 */
package app.coroutines3

import com.prinelio.core.data.repository.SearchRepository

internal class SearchClientSetup(
    private val repository: SearchRepository,
) {
    suspend operator fun invoke() {
        repository.nativeSearch.configure(repository.environmentDataStash.getDataDirectory() + "/")
        repository.nativeSearch.addListener(repository)
        repository.ready = true
    }
}
