/*
 * Starts a manifest download with both arguments null and returns the repository's Boolean result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository

internal class ManifestDownloadContinuation(
    private val repository: ManifestRepository,
) {
    suspend operator fun invoke(): Boolean {
        return repository.download(null, null)
    }
}
