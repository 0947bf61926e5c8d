/*
 * Recursively deletes each subdirectory of the repository's manifest directory whose name differs
 * from keepDir's name, so only the name is compared and plain files stay.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository

import java.io.File

class ManifestDirCleanupAction(
    private val repository: ManifestRepository,
    private val keepDir: File,
) {
    suspend operator fun invoke() {
        // A null listing from listFiles deletes nothing.
        repository.manifestDir.listFiles()?.filter { it.isDirectory }?.filter { it.name != keepDir.name }?.forEach {
            it.deleteRecursively()
        }
    }
}
