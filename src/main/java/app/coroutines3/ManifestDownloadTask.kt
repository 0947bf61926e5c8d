/*
 * Runs one manifest fetch while holding the repository's download mutex, so only one holder of
 * that mutex fetches at a time. Download status moves to InProgress before the fetch and to
 * Complete afterwards, carrying whether the result was SUCCESS.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.sync.withLock

class ManifestDownloadTask(
    private val repository: ManifestRepository,
    private val environment: Environment,
    private val network: Network,
    private val locale: String,
    private val buildNumber: Int?,
    private val reason: DownloadReason,
    private val token: String,
    private val forceRefresh: Boolean,
    private val forceDownload: Boolean,
) {
    suspend fun run(): WorkResult {
        return repository.dataDownloadMutex.withLock {
            GZLog.OnDevice.debug("Checking for new manifest", null)
            // The InProgress flag is true only when the download is for a language change.
            repository.postDownloadStatus(DataDownloadStatus.InProgress(reason == DownloadReason.LANGUAGE))
            val result = repository.fetchManifest(
                environment,
                network,
                locale,
                buildNumber,
                reason,
                token,
                forceRefresh,
                forceDownload
            )
            // An UpdateReady status present after the fetch is left in place; otherwise a RETRY
            // result, for example, posts Complete(false).
            if (repository._dataDownloadStatus.value !is DataDownloadStatus.UpdateReady) {
                repository.postDownloadStatus(DataDownloadStatus.Complete(result == WorkResult.SUCCESS))
            }
            result
        }
    }
}
