/*
 * Launches a ManifestDownloadTask for the environment stored under manifestKey and waits for its
 * WorkResult. The Deferred is kept on the repository, so the next run cancels it before starting
 * its own.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.model.remote.api.environment.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ManifestDownloadRunner(
    private val repository: ManifestRepository,
    private val manifestKey: String,
    private val reason: DownloadReason,
    private val network: Network,
    private val locale: String,
    private val buildNumber: Int?,
    private val token: String,
    private val forceRefresh: Boolean,
    private val forceDownload: Boolean,
) {
    // Start by canceling existing work, if it exists
    suspend fun run(scope: CoroutineScope): WorkResult {
        repository.downloadJob?.cancel()
        // Status is reset before the environment lookup, so a failed lookup still leaves a reset
        // status behind.
        repository.resetDownloadStatus()

        val environmentRepository = repository.environmentRepository.get()
        val environment = environmentRepository.findEnvironment(manifestKey)
        // With no matching environment the work fails without launching anything, even though the
        // old job was already cancelled.
        environment ?: return WorkResult.FAILURE

        repository.downloadJob = scope.async {
            ManifestDownloadTask(
                repository = repository,
                environment = environment,
                network = network,
                locale = locale,
                buildNumber = buildNumber,
                reason = reason,
                token = token,
                forceRefresh = forceRefresh,
                forceDownload = forceDownload,
            ).run()
        }
        // Awaits the job just stored; if the field reads null here, RETRY is returned instead.
        return repository.downloadJob?.await() ?: WorkResult.RETRY
    }
}
