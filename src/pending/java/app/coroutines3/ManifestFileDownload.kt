package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.remote.cm.manifest.CMFileData
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

suspend fun ManifestFileDownload(
    manifestRepository: ManifestRepository,
    fileData: CMFileData,
    targetFile: File,
    tempFile: File,
    manifestFiles: Map<String, CMFileData?>,
    downloadCount: AtomicInteger,
    manifestSize: Float,
): AppUpdateResult {
    // Order matters: download runs only when fetchExisting returns false, so an existing copy is
    // reused rather than fetched again.
    val result =
        when {
            // Try to reuse an existing copy of the file
            manifestRepository.fetchExisting(
                targetFile = targetFile,
                tempFile = tempFile,
                manifestData = fileData,
                manifestFiles = manifestFiles,
            ) -> AppUpdateResult.UNCHANGED

            // If not found, attempt to download the file
            manifestRepository.download(
                targetFile = targetFile,
                manifestData = fileData,
            ) -> AppUpdateResult.UPDATED

            else -> AppUpdateResult.FAILED
        }

    // Increment the download counter and calculate progress
    val progress = downloadCount.incrementAndGet() / manifestSize
    // Every file advances progress whatever the result, so failed files still count. For example,
    // the 3rd of 12 gives 3 / 12f = 0.25. The counter is shared between calls, hence
    // AtomicInteger.
    manifestRepository.updateDownloadProgress(progress)

    return result
}
