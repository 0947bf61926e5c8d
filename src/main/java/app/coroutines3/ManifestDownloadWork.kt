@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import app.manifest.filter.ManifestFileFilter
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.log.LogManager
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive

/**
 * Downloads a manifest's data set into a temp folder, decompresses and validates it, then moves it
 * to the next numbered manifest directory. Returns RETRY when any download failed, FAILURE when
 * downloads succeeded but decompression or validation did not.
 */
suspend fun CoroutineScope.ManifestDownloadWork(repository: ManifestRepository, manifest: CMManifest, info: ManifestSourceInfo): WorkResult {
    val dataLoadRepository: DataLoadRepository = repository.dataLoadRepository.get()

    // Do not re-download a new version more than once.
    if (dataLoadRepository.isSourceVersionCurrent(info)) {
        GZLog.OnDevice.debug("New files already downloaded.")
        return WorkResult.SUCCESS
    }

    // Marked invalid before touching files, so a cancellation from here on leaves the stash
    // flagged as not holding a valid set.
    repository.dataLoadRepository.get().stash.updateData { stash ->
        // Set Valid set to false to indicate the data set is invalid.
        stash.copy(contentValidSet = false)
    }

    // Set up a new temp folder for downloading files. If there is an incompletely downloaded set from a previous cancelled download, its data will be preserved.
    var retryDownload = false
    val workingDirectory = File(repository.manifestDir, "tmp")
    var previousManifest: CMManifest? = null
    val previousManifestFile = File(workingDirectory, "manifest.json")
    if (previousManifestFile.exists()) {
        // There is an incomplete previous download
        previousManifest = repository.getManifest(previousManifestFile)
        // Set even when the old manifest fails to parse, so analytics can report a resume attempt
        // that then falls back to a clean folder.
        retryDownload = true
    }
    if (previousManifest == null) {
        // There was no previous manifest available, or it's invalid. Make sure the existing workingDirectory is clear.
        workingDirectory.deleteRecursively()
        workingDirectory.mkdirs()
    } else {
        GZLog.External.debug("Previous download was interrupted. Successfully downloaded files will be reused.")
        // File cleanup: Remove any partial files that were deleted from the manifest since the last try
        val previousFileMap = previousManifest.getFileMap(info.language)
        val currentFileMap = manifest.getFileMap(info.language)
        // Clears leftovers from the earlier attempt using both file maps; listFiles returns null
        // when the folder is missing, which the safe call turns into no work.
        workingDirectory.listFiles(ManifestFileFilter(repository, currentFileMap, previousFileMap))?.forEach {
            GZLog.Logcat.debug("Deleting temp file ${it.name}")
            it.delete()
        }
    }

    // Write manifest and info record to working directory
    repository.saveManifestFile(manifest, previousManifestFile)
    repository.saveSourceInfo(info, directory = workingDirectory)

    coroutineContext.ensureActive()

    //This is the time before data download in milliseconds.
    val beforeTime = System.currentTimeMillis()

    val dataSetFiles = manifest.getFileList(info.language)
    // Each file counts twice toward progress, once for its download and once for its
    // decompression. With 5 files the worth is 10, so after all downloads and 3 decompressions
    // progress is 8 / 10 = 0.8.
    val progressWorth = dataSetFiles.count().toFloat() * 2.0f
    val progressCount = AtomicInteger()

    val currentDataSetPath = repository.environmentDataStash.get().getActiveManifestPath()
    val currentDataSetDir = currentDataSetPath?.let(::File)
    // Null when there is no active data set or its manifest or source info can't be read;
    // downloads then get no prior set to compare against.
    val currentDataSetManifest = currentDataSetDir?.let { dir ->
        repository.readManifestFromDirectory(dir)?.let { manifest ->
            repository.getSourceInfo(dir)?.let { sourceInfo ->
                manifest.getFileMap(sourceInfo.language)
            }
        }
    }
    // Downloads run concurrently in this scope; awaitAll rethrows the first failure and cancels
    // the other downloads.
    val downloadResults = dataSetFiles
        .map { file ->
            async {
                ManifestFileDownload(
                    repository = repository,
                    updatedFile = file,
                    destinationDirectory = workingDirectory,
                    currentDataSetDirectory = currentDataSetDir,
                    currentDataSetManifest = currentDataSetManifest,
                    completedTaskCount = progressCount,
                    completedTaskWorth = progressWorth,
                    )
            }
        }.awaitAll()

    GZLog.External.debug("All file downloads completed")
    val afterTime = System.currentTimeMillis()

    val downloadsSucceeded = downloadResults.none { it == AppUpdateResult.FAILED }
    var valid = downloadsSucceeded

    // Abort if the coroutine was cancelled
    coroutineContext.ensureActive()

    var downloadDirectory: String = workingDirectory.absolutePath
    var decompressTime: Long? = null

    if (valid) {
        // All downloads successful. Decompress downloaded files.
        val beforeDecompressTime = System.currentTimeMillis()
        // Decompression runs one file at a time and stops at the first failure, which also
        // blacklists this source version.
        for (file in dataSetFiles) {
            val loadResult = with(repository) { file.decompress(workingDirectory) }
            if (loadResult is LoadDataResult.Failure) {
                // No point in continuing the decompress step, so failure is immediate
                valid = false
                repository.dataLoadRepository.get().blacklistSource(info.sourceVersionString, loadResult.reasonLog)
                break
            }
            // Abort if the coroutine was cancelled
            coroutineContext.ensureActive()
            // Progress value requires a float; for ints, you'd also have to cast a float in order to perform division to avoid integer truncation.
            val fraction = progressCount.incrementAndGet().toFloat() / progressWorth
            repository.updateDownloadProgress(fraction)
        }

        val afterDecompressTime = System.currentTimeMillis()
        decompressTime = afterDecompressTime - beforeDecompressTime

        // Now let's do a validity check on all db files before proceeding.
        if (repository.validateDatabaseFiles(workingDirectory)) {
            GZLog.External.debug("All db files are valid after data download.")
        } else {
            LogManager.reportHandledException(Exception("Invalid db file(s) found after data download."))
            valid = false
        }

        // The workingDirectory is now valid, move to numbered ManifestDir.
        if (valid) {
            GZLog.OnDevice.debug("Downloaded Manifest is valid")
            // The new set goes one past the active number; with no stored number the default of -1
            // makes the first set "0".
            val datasetNumber = repository.environmentDataStash.get().preferences.getInt("activeManifestNumber", -1) + 1
            val dataset = File(repository.manifestDir, datasetNumber.toString())
            // Clears a stale folder of the same number so the rename has a free target.
            dataset.deleteRecursively()
            coroutineContext.ensureActive()
            // When the rename fails the set is marked invalid and downloadDirectory stays the
            // temp folder.
            if (workingDirectory.renameTo(dataset)) {
                GZLog.OnDevice.debug("New manifest data set located: $dataset")
                downloadDirectory = dataset.absolutePath
            } else {
                GZLog.External.debug("Unable to move manifest data to $dataset")
                valid = false
            }
        }
    } else {
        GZLog.External.debug("Unable to download manifest data")
        repository.updateDownloadProgress(progress = 0.0f)
    }

    // Download summary tracking
    val params = mutableMapOf<String, Any>(
        "resumedFromInterruption" to retryDownload,
        "totalDownloadTime" to (afterTime - beforeTime),
        "updatedFileCount" to downloadResults.count { it == AppUpdateResult.UPDATED },
        "unchangedFileCount" to downloadResults.count { it == AppUpdateResult.UNCHANGED },
        "downloadDirectory" to downloadDirectory,
        "validSet" to valid,
    )
    decompressTime?.let {
        params["totalDecompressionTime"] = it
    }
    AnalyticsManager.trackEvent("FileDownload", params)

    // Stop here if failure
    if (!valid) {
        // Failed downloads may be transient and worth retrying; a set that downloaded but failed
        // to decompress or validate is treated as a failure.
        return if (downloadsSucceeded) {
            WorkResult.FAILURE
        } else {
            WorkResult.RETRY
        }
    }

    // Record the downloaded source version as pending in the data load stash.
    val sourceVersion = info.sourceVersionString
    GZLog.OnDevice.debug("setPendingManifestVersion $sourceVersion")
    repository.dataLoadRepository.get().stash.updateData { stash ->
        stash.copy(pendingManifestVersion = sourceVersion)
    }
    return WorkResult.SUCCESS
}
