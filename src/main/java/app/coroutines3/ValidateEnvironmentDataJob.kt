package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a rollback to the bundled data when the dropped data came from another source: the
 * active environment, network and channel still describe that source, so they are reset to the
 * values of the bundled data.
 */
class ValidateEnvironmentDataJob(
    private val repository: ManifestRepository,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Read before clear so the log still names the environment being reset; scope is not read.
        val stash = repository.environmentDataStash.get()
        GZLog.External.instance.debug("Resetting environment ${stash.environmentLabel} to the bundled source.")
        stash.clear(repository.context)
    }
}
