/*
 * Reads the last manifest check value, as a Long, from the manifest repository's data load
 * repository.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository

internal class DataLoadCoroutine(
    private val repository: ManifestRepository,
) {
    suspend operator fun invoke(): Long {
        return repository.dataLoadRepository.get().getLastManifestCheck2()
    }
}
