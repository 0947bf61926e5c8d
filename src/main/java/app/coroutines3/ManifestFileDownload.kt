/*
 * Gets one manifest file into the destination directory, trying to reuse an existing copy before
 * downloading, then counts the task as complete and reports overall progress. The shared counter
 * is atomic, so concurrent calls each add exactly one.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.remote.cm.manifest.CMFileData
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

suspend fun ManifestFileDownload(
    repository: ManifestRepository,
    updatedFile: CMFileData,
    destinationDirectory: File,
    currentDataSetDirectory: File?,
    currentDataSetManifest: Map<String, String?>?,
    completedTaskCount: AtomicInteger,
    completedTaskWorth: Float,
): AppUpdateResult {
    // The when branches run in order and stop at the first true one, so a download is tried only
    // when reuse returns false; both false gives FAILED.
    val result =
        with(repository) {
            when {
            // Try to reuse an existing copy of the file
            updatedFile.fetchExisting(
                directory = destinationDirectory,
                oldDirectory = currentDataSetDirectory,
                oldFileDataMap = currentDataSetManifest,
            ) -> AppUpdateResult.UNCHANGED

            // If not found, attempt to download the file
            updatedFile.download(
                directory = destinationDirectory,
            ) -> AppUpdateResult.UPDATED

            else -> AppUpdateResult.FAILED
            }
        }

    // Increment the download counter and calculate progress
    val progress = completedTaskCount.incrementAndGet() / completedTaskWorth
    // Progress is posted even for FAILED. Example: if the counter reaches 3 and completedTaskWorth
    // is 4f, progress is 0.75.
    repository.updateDownloadProgress(progress)

    return result
}
