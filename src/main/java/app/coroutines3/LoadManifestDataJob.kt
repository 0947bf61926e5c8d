package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.log.LogManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads cached data from the latest downloaded manifest directory, or from the bundled data if no usable downloaded data
 * exists or the downloaded data is older than the bundled data.
 */
class LoadManifestDataJob(
    private val repository: ManifestRepository,
) {
    /**
     * Attempts to load manifest data into Room.
     *
     * @return Returns true if manifest data was loaded into Room successfully
     */
    suspend operator fun CoroutineScope.invoke(): Boolean {
        GZLog.External.instance.debug("loadManifestData starting")
        val startTime = System.currentTimeMillis()

        // find the highest-numbered manifest directory
        val latestManifestDir = repository.manifestDir.listFiles()?.asSequence()
            ?.filter { it.isDirectory }
            ?.mapNotNull { it.name.toIntOrNull() }
            ?.maxOrNull()
        GZLog.OnDevice.instance.debug("latestManifestNumber = $latestManifestDir")

        // Falls back to the bundle, recorded as directory "1", when no numbered directory exists,
        // its source info or manifest fails to load, or the downloaded data is dropped.
        val (manifestDir: File, info: ManifestSourceInfo?, cmManifest: CMManifest?) =
            latestManifestDir?.let { File(repository.manifestDir, it.toString()) }
                ?.let { dir ->
                    repository.getSourceInfo(dir)?.let { sourceInfo ->
                        repository.loadManifestFromDirectory(dir)?.let { cmManifest ->
                            Triple(dir, sourceInfo, cmManifest)
                        }
                    }
                }
                ?.takeIf { (_, sourceInfo, manifest) ->
                    val isOlderThanBundled = repository.environmentDataStash.get().matchesBundledSource(sourceInfo) &&
                            manifest.version < (repository.environmentDataStash.get().bundledSourceInfo?.dataVersion ?: 0) &&
                            repository.environmentDataStash.get().autoUpdatesEnabled
                    // Downloaded data is discarded only when it comes from the bundled source, has
                    // a lower version, auto updates are enabled, and the bundle itself is not
                    // blacklisted.
                    if (isOlderThanBundled && !repository.dataLoadRepository.get().isBundleDataBlacklisted()) {
                        // downloaded data is older than the bundled data, drop it and use the bundle instead
                        val bundledVersion = repository.environmentDataStash.get().bundledSourceInfo?.dataVersion ?: 0
                        GZLog.External.instance.debug("downloaded version (${manifest.version}) < bundled version ($bundledVersion). Deleting downloaded data.")
                        // Deletes the whole manifest root, not just the latest directory, so every
                        // download is removed before the bundle is used.
                        repository.manifestDir.deleteRecursively()
                        false
                    } else {
                        true
                    }
                } ?: repository.loadManifestFromBundle().let { cmManifest ->
                    Triple(File(repository.manifestDir, "1"), repository.getSourceInfo(File(repository.manifestDir, "1")), cmManifest)
                }

        // Checked here so a cancelled job does not start validating or loading into Room.
        ensureActive()
        // validate the database files before loading them
        val isValid = repository.validateDatabaseFiles(manifestDir)
        // A null result means the files were valid but source info or manifest was missing; it
        // counts as a failed load below.
        val loadResult: LoadDataResult? = if (isValid) {
            if (info != null && cmManifest != null) {
                GZLog.OnDevice.instance.debug("Manifest #${manifestDir.name} loaded")
                repository.loadManifestDataIntoRoom(manifestDir, cmManifest, info)
            } else {
                null
            }
        } else {
            LogManager.instance.reportHandledException(Exception("Invalid db file(s) found during data load from ${manifestDir.name}"))
            LoadDataResult.Failure("Invalid db files")
        }

        // Version -1 and an empty language are recorded when no source info was found, so every
        // attempt is still tracked.
        val version = info?.dataVersion ?: -1
        val lang = info?.language ?: ""
        val wasSuccessful = loadResult is LoadDataResult.Success
        repository.trackDataLoad(version, lang, startTime, wasSuccessful)

        if (!wasSuccessful) { // load data job did not load data into Room
            // With no downloaded directory the bundle itself failed, so there is nothing to roll
            // back to.
            if (latestManifestDir == null) {
                GZLog.Log.errorExternal(GZLog.External.instance, "Failed to load any manifest data.")
                return false
            }
            // data load failed. Blacklist this source.
            if (cmManifest != null && info != null && isValid) {
                repository.dataLoadRepository.get().blacklistSource(info.sourceVersionString, (loadResult as? LoadDataResult.Failure)?.reasonLog ?: "Unknown error")
            }
            repository.dataLoadRepository.get().setBundleDataBlacklisted(false)
            GZLog.External.instance.debug("Deleting invalid manifest data and attempting a rollback.")
            manifestDir.deleteRecursively()
            repository.dataLoadRepository.get().resetDataLoad() // roll back to bundled data
        } else { // data load saved successfully
            // Validation runs in a child coroutine, so the scope waits for it while this method
            // returns true at once.
            launch { ManifestValidationJob(repository, manifestDir).invoke(this) }
            repository.dataLoadRepository.get().dataStore.updateData(DataLoadCopyLambda()) // update the stored data load state
            GZLog.OnDevice.instance.debug("Loaded manifest data in ${System.currentTimeMillis() - startTime} ms.")
            return true
        }

        // Checked again so a cancelled job does not reload environment data or trigger a new
        // download after the rollback.
        ensureActive() // make sure not already canceled before ValidateEnvironmentDataJob

        if (info != null && !repository.environmentDataStash.get().matchesBundledSource(info)) {
            // reload environment data on the main thread when the source does not match the bundled source
            withContext(Dispatchers.Main) {
                ValidateEnvironmentDataJob(repository).invoke(this)
            }
        }

        val isSuccessful = repository.loadManifestData() // reload data after the rollback
        // Forced download with BAD_DATA runs in the background; the result returned reflects only
        // the reload of rolled-back data.
        launch { repository.checkForNewManifest(DownloadReason.BAD_DATA, forced = true) } // fetch a new manifest in the background
        return isSuccessful
    }
}
