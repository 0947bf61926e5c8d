package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.platform.GZLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs after manifest data was loaded into Room: once the loaded directory proved valid, the other
 * manifest directories are no longer needed for a rollback and are deleted.
 */
class ManifestValidationJob(
    private val repository: ManifestRepository,
    private val manifestDir: File,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // A cancelled load keeps the older directories, so a later rollback still finds them.
        scope.ensureActive()
        // Only a valid directory lets the others go; on failure every directory stays for a later
        // rollback.
        if (repository.validateDatabaseFiles(manifestDir)) {
            ManifestDirCleanupAction(repository, manifestDir).invoke()
        } else {
            GZLog.External.instance.debug("Manifest #${manifestDir.name} failed validation; older data kept.")
        }
    }
}
