package com.prinelio.client.data.repository

import app.client.core.analytics.AnalyticsRegistry
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.cm.config.CMManifest
import com.prinelio.util.GZMZstd
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.File

/**
 * Full manifest download coroutine: downloads all files listed in a new manifest,
 * decompresses them, validates them, and moves the result into a new manifest directory.
 *
 * ## File Reuse Logic
 *
 * For each file in the new manifest's content map, the download logic is:
 * 1. If the file already exists in tmp/ (from a previous download attempt), skip the download
 * 2. If the file exists in the active data set with the same hash, copy it to tmp/ instead
 *    of downloading again
 * 3. Otherwise, download it from the server
 *
 * ## Decompression
 *
 * After each file is in place, if it is zip or zst compressed, it's decompressed
 * into the target directory.
 *
 * ## Validation and Swap
 *
 * After all files are in place, the coroutine validates the data set. If valid, the
 * target directory is renamed to a new incremented manifest directory, the new manifest
 * is remembered as pending and older data sets are cleared.
 *
 * If invalid, the version is blacklisted.
 *
 * Returns whether a valid data set was stored.
 */
class ManifestDownloadCoroutine(
    private val newManifest: CMManifest,
    private val repository: ManifestRepository,
    private val dir: File,
    private val resumedFromInterruption: Boolean,
) {

    /**
     * Any missing or escaping file stops the loop, skips validation and leaves the active data set
     * untouched; the result is true only when validation passed.
     */
    suspend fun invoke(scope: CoroutineScope): Boolean {
        val zstd = GZMZstd()
        val startTime = System.currentTimeMillis()
        var redownloadedFileCount = 0
        var reusedFileCount = 0
        var success = true
        var targetDir = "tmp"

        // Progress is count / total, so for 4 files it reports 0, 0.25, 0.5, 0.75 as each
        // finishes; with an empty content map nothing is reported.
        val total = newManifest.content.size.toDouble()
        var count = 0

        // Load the current active manifest (if any) to compare per-file hashes
        // against the incoming manifest.
        val activeDirPath = repository.sharedPreferencesStash.activeManifestDirectory()
        val currentManifest: CMManifest? = activeDirPath?.let {
            repository.readManifestFromDirectory(File(it))
        }

        val tmpDir = File(repository.context.filesDir, "manifest/tmp")
        for ((file, hash) in newManifest.content) {
            val localFile = File(repository.context.filesDir, "manifest/tmp/$file")
            // Rejects names like "../x" that would resolve outside tmp/ after canonicalization,
            // before anything is written.
            if (!isWithin(tmpDir, localFile)) {
                success = false
                Timber.e("Invalid file name in manifest: $file")
                break
            }
            var copied = false
            // A tmp file left by an interrupted run is trusted as is; its hash is not rechecked
            // here.
            if (!localFile.exists()) {
                // If the current manifest has the same hash of the file we want to download,
                // copy it from the current data set instead of re-downloading.
                if (currentManifest?.content?.get(file) == hash) {
                    // The copy needs both a matching hash and the file still present; otherwise it
                    // falls through to a download.
                    val currentFile = File("$activeDirPath/$file")
                    if (currentFile.exists()) {
                        Timber.d("Copying $file : $hash")
                        currentFile.copyTo(localFile, true)
                        copied = true
                        reusedFileCount++
                    }
                }
            } else {
                // File already exists in tmp/ from a previous download attempt.
                // Reuse it without re-downloading.
                copied = true
                reusedFileCount++
            }

            if (!copied) {
                val url = "${repository.environmentRepository.get().baseUrl()}/${repository.activeDataChannel.channelUrl}/$file"
                Timber.d("Downloading: $url : $hash")
                val responseBody = repository.downloadFileFromServer(newManifest.version.toString(), url)
                AnimatorSetCompat.z(scope)
                // A failed download aborts the whole run rather than skipping one file.
                if (responseBody == null) {
                    success = false
                    Timber.e("Error downloading file $url")
                    break
                }

                // Save the downloaded body to the tmp file
                AnimatorSetCompat.h1(responseBody, localFile)
                redownloadedFileCount++
                repository.sharedPreferencesStash.setFileDownloaded(file, false)
            }

            // Decompress zip or zstd files into the target directory; other files are
            // left as they are.
            if (file.endsWith(".zip")) {
                repository.unzip(localFile, dir)
            } else if (localFile.name.endsWith(".zst")) {
                repository.decompress(zstd, localFile, dir)
            }
            // Set before count++, so the last file reports (n-1)/n, not 1.0.
            repository.downloadProgress = count / total
            count++
        }

        val endTime = System.currentTimeMillis()
        var validDataSet = false
        if (success) {
            if (repository.isManifestValid(newManifest, dir)) {
                Timber.d("Downloaded Manifest is valid")
                // The new number is one past the stored active number, so with no stored value
                // (-1) the first set goes to manifest/0.
                val newManifestNumber = repository.sharedPreferencesStash.preferences.getInt("activeManifestNumber", -1) + 1
                val finalDir = File(repository.context.filesDir, "manifest/$newManifestNumber")
                // Any leftover directory with that number is removed first so the rename has a
                // free target.
                if (finalDir.exists()) {
                    finalDir.deleteRecursively()
                }
                // Move the downloaded data set to the new manifest number directory
                dir.renameTo(finalDir)
                Timber.d("New manifest data set located: $finalDir")

                val updateSharedPref = repository.sharedPreferences.edit()
                updateSharedPref.putLong("lastDataDownload", System.currentTimeMillis())
                updateSharedPref.apply()
                repository.sharedPreferencesStash.rememberPendingManifest(newManifest)
                repository.sharedPreferencesStash.setDownloadInProgress(false)

                // Older sets are cleared against the stored active number, which this method does
                // not change, so the active set survives.
                repository.clearOlderDataSets(repository.sharedPreferencesStash.preferences.getInt("activeManifestNumber", -1))
                targetDir = finalDir.absolutePath
                validDataSet = true
            } else {
                Timber.d("Downloaded Manifest is not valid.")
                repository.blacklistDataVersion(newManifest.version)
            }
        } else {
            Timber.d("Unable to download manifest data")
            repository.downloadProgress = 0.0
        }

        AnalyticsRegistry.logEvent(
            repository.context,
            "FileDownload",
            mapOf(
                "resumedFromInterruption" to resumedFromInterruption,
                "totalDownloadTime" to endTime - startTime,
                "updatedFileCount" to redownloadedFileCount,
                "unchangedFileCount" to reusedFileCount,
                "downloadDirectory" to targetDir,
                "validSet" to validDataSet,
            ),
            true
        )
        return validDataSet
    }

    private fun isWithin(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        // The trailing separator stops a sibling like "tmpX" from matching; the base directory
        // itself also fails.
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

}
