/*
 * Manages content manifests: it decides when to check for a new one, downloads and unpacks its
 * files into numbered directories under the app's files folder, checks them and loads them into
 * the database. checkForNewManifest hands a request to a unique WorkManager job. updateManifest
 * holds dataDownloadMutex while it chains each new ManifestUpdateCheck behind the previous
 * downloadJob. Download progress and completion go out through _dataDownloadStatus, and load
 * results through _dataLoadStatus, with loads serialised by dataLoadMutex. Bundled or
 * server-fetched archives are first unpacked into the bundle directory, then moved into
 * manifest/<number>, decompressed and stamped with a source_info.json.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.repository

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.connect.push.ConnectDataEmitter
import app.coroutines3.LoadManifestDataJob
import app.coroutines3.ManifestDownloadRunner
import app.coroutines3.ManifestDownloadWork
import app.coroutines3.ManifestLoadLambda
import app.coroutines3.ManifestUpdateCheck
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.worker.DataDownloadWorker
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.DataLoadStatus
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.model.remote.cm.manifest.CMFileData
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZConnectData
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.map.network.MapMarkerManager
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.downloadFile
import com.prinelio.util.GZMZstd
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

/**
 * A single instance shared across the app. Every dependency is a dagger Lazy, so a collaborator is
 * built only when a method first calls get() on it.
 */
@Keep
@Singleton
class ManifestRepository @Inject constructor(
    val apiService: Lazy<GZApiService>,
    val appStateRepository: Lazy<AppStateRepository>,
    val careRepository: Lazy<CareRepository>,
    val colorRepository: Lazy<ColorRepository>,
    val configRepository: Lazy<ConfigRepository>,
    @ApplicationContext val context: Context,
    val curatedPlacesRepository: Lazy<CuratedPlacesRepository>,
    val dashboardRepository: Lazy<DashboardRepository>,
    val dataLoadRepository: Lazy<DataLoadRepository>,
    private val debugRepository: Lazy<DebugRepository>,
    val environmentDataStash: Lazy<EnvironmentDataStash>,
    val environmentRepository: Lazy<EnvironmentRepository>,
    val exploreRepository: Lazy<ExploreRepository>,
    val favoritesRepository: Lazy<FavoritesRepository>,
    private val gzConnectData: Lazy<GZConnectData>,
    val labelRepository: Lazy<LabelRepository>,
    val mapMarkerManager: Lazy<MapMarkerManager>,
    val menuRepository: Lazy<MenuRepository>,
    val navBarRepository: Lazy<NavBarRepository>,
    val optionRepository: Lazy<OptionRepository>,
    val physicianRepository: Lazy<PhysiciansRepository>,
    val placeRepository: Lazy<PlacesRepository>,
    val typeAheadRepository: Lazy<TypeAheadRepository>,
    val urlProvider: Lazy<URLProvider>,
) {
    /**
     * The zstd codec is created on first use. fetchZstFromServer, loadManifestFromBundle,
     * decompressFilesInDirectory and the CMFileData.decompress extension all share this one
     * instance.
     */
    private val zstd by lazy { GZMZstd() }
    /**
     * The root of the numbered manifest directories, for example files/manifest/1.
     * loadManifestFromBundle deletes the whole tree before it unpacks again.
     */
    val manifestDir by lazy { File(context.filesDir, "manifest") }
    /**
     * A staging area that holds an unpacked archive's per-language folders until
     * moveBundleFilesToManifestDir moves them and deletes it.
     */
    private val bundleDir by lazy { File(context.filesDir, "bundle") }

    val dataDownloadMutex = Mutex() // Mutex for exclusive dataDownload access
    /**
     * Stays null until the first status is posted, and resetDownloadStatus sets it back to null.
     * Because it is a StateFlow, posting a status equal to the current one is not emitted again.
     */
    val _dataDownloadStatus = MutableStateFlow<DataDownloadStatus?>(null)
    /**
     * A read-only view backed by the state flow, so a new collector gets the latest status at
     * once. updateManifest relies on that when it calls first().
     */
    internal val dataDownloadStatus: SharedFlow<DataDownloadStatus?> by lazy { _dataDownloadStatus.asSharedFlow() }
    /**
     * Only non-null statuses reach DownloadPercentageFlow, so a reset to null never produces a
     * percentage.
     */
    internal val dataDownloadProgressPercentage: Flow<Int> by lazy {
        DownloadPercentageFlow(dataDownloadStatus.filterNotNull())
    }
    /**
     * The tail of the chain of update jobs. Each updateManifest call that reaches its else branch
     * swaps in a new Deferred that finishes only after this one has.
     */
    var downloadJob: Deferred<WorkResult>? = null

    // Loading data from manifest files into the database is serialized by this mutex.
    private val dataLoadMutex = Mutex()

    /**
     * Starts at the default DataLoadStatus. loadManifest replaces it after each load, and it is
     * the only place where loads publish their result.
     */
    val _dataLoadStatus = MutableStateFlow(DataLoadStatus())
    internal val dataLoadStatus: StateFlow<DataLoadStatus> by lazy { _dataLoadStatus.asStateFlow() }


    /**
     * Returns true when the file needs no download. That is the case when the plain file or its
     * .zst form is already in directory, or when the previous manifest directory holds a non-empty
     * copy whose recorded etag equals this file's etag, in which case it is copied over. For
     * example, with oldFileDataMap["places.db"] = "abc" and etag "abc", old/places.db is copied
     * into directory. A missing map entry or a different etag returns false.
     */
    fun CMFileData.fetchExisting(directory: File, oldDirectory: File?, oldFileDataMap: Map<String, String?>?): Boolean {
        val existingFilePath = File(directory, this.name)
        if (existingFilePath.exists()) {
            return true
        }
        val zstFile = File(directory, "${this.name}.zst")
        if (zstFile.exists()) {
            return true
        }
        oldDirectory?.let {
            val oldETag = oldFileDataMap?.get(this.name)
            if (oldETag == this.etag) {
                val oldFilePath = File(oldDirectory, this.name)
                if (oldFilePath.exists() && oldFilePath.length() > 0) {
                    GZLog.Logcat.debug("Copying ${this.name} : ${this.etag}", null)
                    // The copy runs only when the target is absent, because the first check
                    // returned early if it existed.
                    oldFilePath.copyTo(existingFilePath)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Downloads the file's URL into "<name>.zst" in directory, using the stash's user agent and no
     * progress callback. It returns true on success and false (with an error log) on failure. The
     * cancellation checks before and after the transfer make a cancelled job throw instead of
     * recording anything.
     */
    suspend fun CMFileData.download(directory: File): Boolean {
        currentCoroutineContext().ensureActive()
        GZLog.Logcat.debug("Downloading: ${this.url} : ${this.etag}", null)
        val zstFile = File(directory, "${this.name}.zst")
        val userAgent = environmentDataStash.get().buildUserAgent()
        val downloaded = downloadFile(fileUrl = this.url, userAgent = userAgent, file = zstFile, progress = null)
        currentCoroutineContext().ensureActive()
        if (downloaded) {
            // The file is marked as not loaded, so the fresh download is loaded into the database
            // again even if an older copy was loaded before.
            dataLoadRepository.get().setFileLoaded(this.name, false)
            return true
        } else {
            GZLog.External.error("Error downloading ${this.url}")
        }
        return false
    }

    /**
     * Turns "<name>.zst" into "<name>" when only the compressed form exists. If the result is a
     * .zip archive, it is extracted into the same directory. Returns Failure when the plain file
     * is still missing after that step or when extraction reports a problem; otherwise it returns
     * Success.
     */
    suspend fun CMFileData.decompress(directory: File) : LoadDataResult {
        currentCoroutineContext().ensureActive()

        val uncompressedFile = File(directory, this.name)
        val zstFile = File(directory, "${this.name}.zst")

        if (!uncompressedFile.exists() && zstFile.exists()) {
            // Decompression deletes the .zst, so calling this again later finds the plain file and
            // skips the step.
            decompress(zstd, zstFile, directory, this.name)
        }

        currentCoroutineContext().ensureActive()

        if (!uncompressedFile.exists()) {
            return LoadDataResult.Failure("Missing file ${uncompressedFile.name}")
        }

        if (uncompressedFile.isZip()) {
            if (!unzip(zipFile = uncompressedFile, targetDirectory = directory)) {
                return LoadDataResult.Failure("Failed to unzip ${uncompressedFile.name}")
            }
        }

        return LoadDataResult.Success
    }

    /**
     * Writes the decompressed output as targetFileName in targetDirectory, then deletes the
     * source. The default name drops only the last extension: "data.db.zst" becomes "data.db".
     */
    private fun decompress(zstd: GZMZstd, zstFile: File, targetDirectory: File, targetFileName: String = zstFile.nameWithoutExtension) {
        GZLog.Logcat.debug("Decompressing ${zstFile.name}", null)
        zstd.decompress(zstFile.path, targetDirectory.path, targetFileName)
        zstFile.delete()
    }

    /**
     * Works from one listing taken before any extraction. Zip archives are extracted first, then
     * the .zst files from that same listing are decompressed. A .zst that only appears because a
     * zip was extracted is therefore not decompressed in this pass.
     */
    private fun decompressFilesInDirectory(directory: File) {
        directory.listFiles()?.let { dirFiles ->
            // unzip first!
            dirFiles.asSequence().filter { it.isZip() }.forEach {
                unzip(zipFile = it, targetDirectory = directory)
            }

            // then decompress
            dirFiles.asSequence().filter { it.isZst() }.forEach {
                decompress(zstd = zstd, zstFile =it, targetDirectory = directory)
            }
        }
    }

    /**
     * Streams each non-directory entry into targetDirectory, creating parent folders as needed.
     * Returns false if any entry was skipped or an exception was thrown. The archive is deleted
     * only when the loop finishes without throwing, even if some entries were skipped.
     */
    private fun unzip(zipFile: File, targetDirectory: File): Boolean {
        var unzipOk = true
        try {
            ZipInputStream(zipFile.inputStream().buffered()).use { inputStream ->
                var entry = inputStream.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        val entryName = entry.name
                        GZLog.Logcat.debug("Unzipping $entryName", null)
                        val filePath = File(targetDirectory, entryName)
                        // The comparison adds File.separator, so an entry that resolves to a
                        // sibling folder whose name begins with the target's name (for example
                        // "manifest1" beside "manifest") counts as outside the target.
                        if (!filePath.canonicalPath.startsWith(targetDirectory.canonicalPath + File.separator)) {
                            GZLog.External.error("Zip path traversal detected in zip entry $entryName. Skipping that entry.")
                            unzipOk = false
                        } else {
                            filePath.parentFile?.mkdirs() // Ensure parent directories exist
                            filePath.outputStream().use { output ->
                                inputStream.copyTo(output)
                            }
                        }
                    }
                    entry = inputStream.nextEntry
                }
            }
            zipFile.delete()
        } catch (e: Exception) {
            GZLog.External.error("Failed to unzip file\n$e")
            unzipOk = false
        }
        return unzipOk
    }

    /**
     * Runs one ManifestUpdateCheck on the IO dispatcher and gives it that coroutine scope.
     * reasonId is passed as the push id. suppressSilent is the inverse of showUpdatePrompt, so the
     * default false asks for a silent check.
     */
    suspend fun fetchManifest(
        environment: Environment,
        network: Network,
        channelId: String?,
        dataVersion: Int?,
        reason: DownloadReason,
        reasonId: String = "",
        showUpdatePrompt: Boolean = false,
        useZst: Boolean = false,
    ): WorkResult {
        return withContext(Dispatchers.IO) {
            ManifestUpdateCheck(
                manifestRepository = this@ManifestRepository,
                environment = environment,
                network = network,
                channelId = channelId,
                requestedVersion = dataVersion,
                downloadReason = reason,
                pushId = reasonId,
                useZstd = useZst,
                suppressSilent = !showUpdatePrompt,
            ).check(this)
        }
    }

    /**
     * Builds a ManifestDownloadWork for the manifest and source info on the IO dispatcher and
     * returns what that expression yields as the result.
     */
    suspend fun fetchManifestFiles(
        manifest: CMManifest,
        sourceInfo: ManifestSourceInfo,
    ): WorkResult {
        return withContext(Dispatchers.IO) {
            ManifestDownloadWork(
                repository = this@ManifestRepository,
                manifest = manifest,
                info = sourceInfo,
            )
        }
    }

    /**
     * Fetches the single compressed bundle named by zstUrl instead of individual files. The
     * staging directory is wiped first, so nothing from an earlier attempt is mixed in. Download
     * progress feeds updateDownloadProgress. Returns FAILURE when the download fails, and nothing
     * is moved in that case.
     */
    suspend fun fetchZstFromServer(
        newManifest: CMManifest,
        sourceInfo: ManifestSourceInfo,
    ): WorkResult {
        GZLog.External.debug("Fetching data bundle from ${newManifest.zstUrl}", null)

        bundleDir.deleteRecursively()
        bundleDir.mkdirs()

        val zstFile = File(bundleDir, "bundle.tar.zst")
        val userAgent = environmentDataStash.get().buildUserAgent()
        if (downloadFile(fileUrl = newManifest.zstUrl, userAgent = userAgent, file = zstFile) { progress ->
                updateDownloadProgress(progress)
            }
            ) {
            GZLog.OnDevice.debug("Decompressing downloaded data bundle", null)
            // This extracts the bundle into per-language folders in bundleDir.
            // moveBundleFilesToManifestDir expects them there.
            zstd.decompressAndExtract(zstFile.path, bundleDir.path)

            currentCoroutineContext().ensureActive()

            // The new directory number is one past the stored active number. If the stored value
            // is 4, files go to manifest/5; if nothing is stored, the -1 default gives manifest/0.
            val manifestNumber = environmentDataStash.get().preferences.getInt("activeManifestNumber", -1) + 1
            val manifestDir = moveBundleFilesToManifestDir(manifestNumber = manifestNumber, language = sourceInfo.language)
            saveSourceInfo(sourceInfo, manifestDir)
            return WorkResult.SUCCESS
        }
        return WorkResult.FAILURE
    }

    /**
     * Progress is applied only while the current status is InProgress, and the blocking flag of
     * that status is kept. Callbacks that arrive after Complete or UpdateReady are dropped.
     */
    fun updateDownloadProgress(progress: Float) {
        val currentStatus = _dataDownloadStatus.value
        if (currentStatus is DataDownloadStatus.InProgress) {
            postDownloadStatus(DataDownloadStatus.InProgress(progress, currentStatus.blocking))
        }
    }

    /**
     * Sets the status back to null. Collectors of dataDownloadProgressPercentage see nothing until
     * the next status is posted.
     */
    internal fun resetDownloadStatus() {
        _dataDownloadStatus.value = null
    }

    fun postDownloadStatus(status: DataDownloadStatus) {
        GZLog.OnDevice.verbose("postDownloadStatus: $status")
        _dataDownloadStatus.value = status
    }

    /**
     * Replaces any existing "cm_data_sync" periodic work. The initial delay equals the interval,
     * so the first sync waits a full period. The job needs an unmetered network and charging.
     * Failed runs back off exponentially from 5 minutes.
     */
    internal suspend fun scheduleRecurringDataSync() {
        val defaultSyncInterval = if (debugRepository.get().readUseMinDataSyncInterval()) {
            // 900000 ms is 15 minutes, which is WorkManager's minimum periodic interval.
            java.time.Duration.ofMillis(900000L)
        } else {
            java.time.Duration.ofDays(1L)
        }
        GZLog.OnDevice.debug("Requesting periodic background sync with interval $defaultSyncInterval", null)
        // Unlike the one-time request in checkForNewManifest, this one sends the reason "SYNC", no
        // channel or version, and syncWhenComplete false.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "cm_data_sync",
            ExistingPeriodicWorkPolicy.REPLACE,
            PeriodicWorkRequestBuilder<DataDownloadWorker>(
                defaultSyncInterval
            )
                .setInputData(
                    DataDownloadWorker.createInputData(
                        environmentLabel = environmentDataStash.get().environmentLabel,
                        network = environmentDataStash.get().network,
                        channelId = null,
                        dataVersion = null,
                        reasonName = "SYNC",
                        reasonId = "",
                        showUpdatePrompt = false,
                        useZst = false,
                        syncWhenComplete = false,
                    )
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .setRequiresCharging(true)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5.minutes.toJavaDuration())
                .setInitialDelay(defaultSyncInterval)
                .build()
        )
    }

    /**
     * Holds dataDownloadMutex while it chooses an action and installs the next job in the chain.
     * It then waits for that job inside the lock, so concurrent callers queue up and each one sees
     * the chain left by the previous caller.
     */
    internal suspend fun updateManifest(
        environmentLabel: String,
        network: Network,
        channelId: String?,
        dataVersion: Int?,
        reason: DownloadReason,
        reasonId: String = "",
        showUpdatePrompt: Boolean = false,
        useZst: Boolean = false
    ): WorkResult = withContext(Dispatchers.Default) {
        dataDownloadMutex.withLock {
            withContext(Dispatchers.IO) {
                GZLog.External.debug("Manifest UPDATE requested for $environmentLabel Reason: $reason dataVersion:$dataVersion", null)

                // The status flow is backed by a StateFlow, so first() returns the current value
                // at once, including null.
                val dataDownloadStatus = dataDownloadStatus.first()

                // An AUTOMATIC request made while a job is active shares that job's result instead
                // of starting a new check. An AUTO_RETRY request goes ahead only while a download
                // is still marked InProgress; otherwise it fails at once.
                when {
                    (reason == DownloadReason.AUTOMATIC && downloadJob?.isActive == true) -> {
                        downloadJob?.await() ?: WorkResult.FAILURE
                    }

                    (reason == DownloadReason.AUTO_RETRY && dataDownloadStatus !is DataDownloadStatus.InProgress) -> {
                        WorkResult.FAILURE
                    }

                    else -> {
                        // The new job waits for the previous job and the new check together, so a
                        // new update never finishes before an earlier one. Its result is the new
                        // check's, the last of the awaited jobs. Both run in MainScope, so a worker that a newer
                        // request replaces (and WorkManager stops) leaves the update the next one waits for running.
                        val previousJob = downloadJob
                        // The list holds the previous job (if any) and the new check.
                        // filterNotNull drops a missing previous job, so the first call awaits
                        // only its own check.
                        downloadJob = mutableListOf<Deferred<WorkResult>?>(
                            previousJob,
                            MainScope().async {
                                // The new check starts once the previous update has ended
                                previousJob?.join()
                                // The flag is true only for LANGUAGE requests.
                                // updateDownloadProgress later carries this flag forward as
                                // blocking.
                                postDownloadStatus(DataDownloadStatus.InProgress(reason == DownloadReason.LANGUAGE))
                                // If the environment label is unknown, the async block returns
                                // FAILURE before any fetch and posts no Complete status.
                                fetchManifest(
                                    environment = environmentRepository.get().findEnvironment(environmentLabel)
                                        ?: return@async WorkResult.FAILURE,
                                    network = network,
                                    channelId = channelId,
                                    dataVersion = dataVersion,
                                    reason = reason,
                                    reasonId = reasonId,
                                    showUpdatePrompt = showUpdatePrompt,
                                    useZst = useZst,
                                ).also {
                                    // An UpdateReady status set during the fetch is kept for its handler.
                                    if (_dataDownloadStatus.value !is DataDownloadStatus.UpdateReady) postDownloadStatus(DataDownloadStatus.Complete(it == WorkResult.SUCCESS))
                                }
                            }
                        ).filterNotNull().run {
                            // awaitAll waits for every job in the list. last() is the new check,
                            // because it was added second, so its result becomes the chain's
                            // result.
                            MainScope().async {
                                awaitAll()
                                last().await()
                            }
                        }
                        // The await runs while the mutex is still held, so the next updateManifest
                        // caller waits until this update has ended.
                        downloadJob?.await() ?: WorkResult.FAILURE
                    }
                }
            }
        }
    }

    /**
     * Cancels both the one-time download and the periodic sync. checkForNewManifest calls this
     * before it enqueues, so its request replaces both.
     */
    internal fun cancelPendingDownloads() {
        WorkManager.getInstance(context).cancelUniqueWork("cm_data_download")
        WorkManager.getInstance(context).cancelUniqueWork("cm_data_sync")
    }

    /**
     * Turns a request into a unique "cm_data_download" WorkManager job. It returns without
     * enqueueing when auto updates are off for an automatic reason, or when an unforced request
     * arrives within 5 minutes of the last data load. Missing environment, network and channel
     * values are filled in from the environment stash.
     */
    internal fun checkForNewManifest(
        reason: DownloadReason,
        reasonId: String = "",
        forced: Boolean = false,
        expedited: Boolean = false,
        environmentLabel: String? = null,
        network: Network? = null,
        channelId: String? = null,
        dataVersion: Int? = null,
        useZst: Boolean = false,
    ) {
        if (!environmentDataStash.get().autoUpdatesEnabled && reason !in listOf(
                DownloadReason.MANUAL,
                DownloadReason.DEBUG,
                DownloadReason.LANGUAGE
            )
        ) {
            // automatic updates are disabled, so only manual, debug and language change requests go through
            return
        }

        // Blocks the calling thread while it reads the last load date.
        val lastLoadDate = runBlocking { dataLoadRepository.get().dataLoadDate() }

        // With a load 3 minutes ago, load + 5 min is later than now, so an unforced request stops
        // here. At 6 minutes it continues. A null date, meaning nothing has been loaded yet, never
        // blocks.
        if (!forced && lastLoadDate != null && (lastLoadDate + 5.minutes) >= Clock.System.now()) {
            // a forced request skips the last load date check
            return
        }

        cancelPendingDownloads()

        val updatedEnvironmentLabel = environmentLabel ?: environmentDataStash.get().environmentLabel
        val updatedNetwork = network ?: environmentDataStash.get().network
        // The stored channel id is sent only when the channel is locked; otherwise no channel is
        // sent.
        val validChannelId = channelId ?: environmentDataStash.get().run {
            if (channelLocked) {
                channelMetadata.id
            } else {
                null
            }
        }

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "cm_data_download",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DataDownloadWorker::class.java).apply {
                    // showUpdatePrompt follows forced, so only forced checks may prompt.
                    // syncWhenComplete is true here, unlike in the periodic sync request.
                    setInputData(
                        DataDownloadWorker.createInputData(
                            environmentLabel = updatedEnvironmentLabel,
                            network = updatedNetwork,
                            channelId = validChannelId,
                            dataVersion = dataVersion,
                            reasonName = reason.name,
                            reasonId = reasonId,
                            showUpdatePrompt = forced,
                            useZst = useZst,
                            syncWhenComplete = true,
                        )
                    )
                    // Any connected network is enough, unlike the periodic sync, which needs an
                    // unmetered network and charging.
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30.seconds.toJavaDuration()
                    )
                    // Expedited work is requested only on API 31 and above. If the expedited quota
                    // is used up, the job runs as ordinary work instead of being dropped.
                    if (expedited && Build.VERSION.SDK_INT >= 31) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }.build()
            )
    }

    /**
     * The key drops only a trailing .zst, so "places.db.zst" and "places.db" map to the same key
     * "places.db". Any other name is used as it is.
     */
    fun File.getManifestKey(): String {
        return if (this.isZst()) {
            nameWithoutExtension
        } else {
            name
        }
    }

    /**
     * totalTime is measured when the event is sent, so it covers everything from loadStartMillis
     * up to this call.
     */
    fun trackDataLoad(dataVersion: Int, language: String, loadStartMillis: Long, success: Boolean) {
        AnalyticsManager.trackEvent(
            eventName = "DataLoad",
            metadata = mapOf(
                "dataVersion" to dataVersion,
                "language" to language,
                "totalTime" to (System.currentTimeMillis() - loadStartMillis),
                "parsedSuccessfully" to success
            ),
        )
    }

    /**
     * A null manifest or source info returns Failure naming the directory, before any
     * ManifestLoadLambda is built. Otherwise the lambda runs on the Default dispatcher with that
     * coroutine scope.
     */
    suspend fun loadManifestDataIntoRoom(
        manifestDir: File,
        manifest: CMManifest?,
        sourceInfo: ManifestSourceInfo?,
    ): LoadDataResult {
        return withContext(Dispatchers.Default) {
            ManifestLoadLambda(
                repository = this@ManifestRepository,
                file = manifestDir,
                manifest = manifest ?: return@withContext LoadDataResult.Failure("No manifest in $manifestDir"),
                sourceInfo = sourceInfo ?: return@withContext LoadDataResult.Failure("No source info in $manifestDir"),
            ).invoke(this)
        }
    }

    private fun File.isZst(): Boolean = name.endsWith(".zst")

    private fun File.isZip(): Boolean = name.endsWith(".zip")

    /**
     * Posts a successful Complete. This replaces any InProgress status, so later progress
     * callbacks are ignored.
     */
    internal fun markDownloadAsComplete() {
        postDownloadStatus(DataDownloadStatus.Complete(true))
    }

    /**
     * Looks up filename in the active manifest directory. With no active path, the parent is null
     * and the name is resolved as a bare relative path.
     */
    internal fun manifestFileExists(filename: String): Boolean {
        val manifestDirPath = environmentDataStash.get().getActiveManifestPath()
        val manifestDir = manifestDirPath?.let { File(manifestDirPath) }
        val file = File(manifestDir, filename)
        val result = file.exists()
        GZLog.External.debug("File ${file.absolutePath} ${if (result) "exists" else "does not exist"}", null)
        return result
    }

    /**
     * Checks a file or a whole tree recursively. A .db file is invalid when it is empty. Files
     * with other extensions are ignored. A directory is valid only if all of its children are, and
     * an empty or unreadable directory counts as valid.
     */
    fun validateDatabaseFiles(file: File): Boolean {
        var isInvalidFile = false

        if (file.isFile) {
            if (file.extension == "db") {
                if (file.length() > 0) {
                    GZLog.External.verbose("Found file: $file and is not empty")
                } else {
                    GZLog.External.error("Found file: $file but is EMPTY")
                    isInvalidFile = true
                }
            }
        } else if (file.isDirectory) {
            // The recursive call is placed before the || so that every child is still visited and
            // logged after an invalid one has been found.
            file.listFiles()?.forEach { isInvalidFile = !validateDatabaseFiles(it) || isInvalidFile }
        }

        return !isInvalidFile
    }

    /**
     * Checks the tree at the stored "activeManifestPath". No stored path or any exception while
     * reading gives false.
     */
    internal fun validateDatabaseFiles(): Boolean {
        val path = environmentDataStash.get().preferences.getString("activeManifestPath", null)
        return path?.let {
            try {
                validateDatabaseFiles(File(it))
            } catch (e: Exception) {
                GZLog.External.errorThrowable(e, "Unable to read Manifest file(s)")
                false
            }
        } ?: false
    }

    /**
     * Loads are serialised by dataLoadMutex. The shortcut runs only when onlyIfNeeded is true,
     * shouldReloadData() returns true and the .db files check out: the status is then marked valid
     * and tracked without calling loadManifestData. In every other case loadManifestData runs and
     * its result becomes the status. Returns the resulting validity.
     */
    internal suspend fun loadManifest(onlyIfNeeded: Boolean = false): Boolean {
        dataLoadMutex.withLock {
            var latestManifestValid = false
            if (onlyIfNeeded && dataLoadRepository.get().shouldReloadData()) {
                if (validateDatabaseFiles()) {
                    val path = environmentDataStash.get().getActiveManifestPath()
                    GZLog.External.debug("Latest manifest valid: $path", null)

                    val loadStartTime = System.currentTimeMillis()
                    // The shortcut publishes a loaded status itself, because loadManifestData does
                    // not run on this path.
                    _dataLoadStatus.value = DataLoadStatus(true, manifestValidity = true)
                    trackDataLoad(
                        environmentDataStash.get().manifestVersion,
                        environmentDataStash.get().manifestLanguage,
                        loadStartTime,
                        true
                    )
                    latestManifestValid = true
                } else {
                    GZLog.External.error("Invalid db file(s) found in manifest that should be valid")
                }
            }
            if (!latestManifestValid) {
                // The status is replaced whether the load succeeds or fails, so a failed load also
                // clears an earlier valid status.
                val isManifestValid = loadManifestData()
                _dataLoadStatus.value = DataLoadStatus(
                    isManifestValid,
                    manifestValidity = isManifestValid
                ) // if a manifest is found valid, declare the loads as completed
                GZLog.External.debug("Loaded manifest valid = $isManifestValid", null)
            }
            // The return value is read from the published status, so both paths report through the
            // same field.
            return (_dataLoadStatus.value.manifestValidity == true).also {
                // launched in the app scope rather than the caller's scope
                if (it) {
                    gzConnectData.get().also {
                        it.appScope.get().launch {
                            ConnectDataEmitter(it).emit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs LoadManifestDataJob on the IO dispatcher and returns its Boolean result. loadManifest
     * calls this while holding dataLoadMutex.
     */
    suspend fun loadManifestData(): Boolean{
        return withContext(Dispatchers.IO) {
            LoadManifestDataJob(
                repository = this@ManifestRepository,
            ).run { invoke() }
        }
    }

    /**
     * Unpacks the data bundled in the app assets into a new manifest directory and loads its manifest.
     */
    suspend fun loadManifestFromBundle(): CMManifest? {
        // The start time feeds both the copy log and the UnbundleData analytics event.
        val bundleInternalManifestStartTime = System.currentTimeMillis()
        val manifestLanguage: String
        val targetDirectory: File

        try {
            GZLog.OnDevice.debug("Started copying bundled assets to internal storage", null)
            // Both trees are cleared, so the bundled data always ends up alone in manifest/1.
            manifestDir.deleteRecursively()
            bundleDir.deleteRecursively()

            val assetManager = context.assets
            // Only the first .zst found under assets/data is used. If there is none, nothing is
            // extracted.
            assetManager.list("data")
                ?.firstOrNull { it.endsWith(".zst") }
                ?.let { zstdData ->
                    zstd.decompressAndExtractAsset(
                        assetManager,
                        "data/$zstdData",
                        bundleDir.path,
                    )
                }

            // The candidates are the folder names that extraction left in bundleDir, and each is
            // matched against the device's locale preferences.
            val locale = LocaleList.getDefault().getFirstMatch(bundleDir.list())
            // Extract the language from the locale
            manifestLanguage = locale?.language ?: "en"
            // Bundled data always goes to directory number 1, whatever number was active before.
            targetDirectory = moveBundleFilesToManifestDir(1, manifestLanguage)

            val bundleInternalManifestTimeSpent = System.currentTimeMillis() - bundleInternalManifestStartTime
            GZLog.OnDevice.debug("Copy bundled assets to internal storage job ran in $bundleInternalManifestTimeSpent ms.", null)

            // The schema check applies here too, so a bundle built for another schema version
            // yields null. In that case no source info is written.
            val manifest = loadManifestFromDirectory(targetDirectory)
            manifest?.let {
                environmentDataStash.get().let { stash ->
                    saveSourceInfo(ManifestSourceInfo(
                        stash.environmentLabel,
                        stash.network,
                        stash.channelMetadata,
                        manifestLanguage,
                        it.version
                    ), targetDirectory
                    )
                }
            } ?: GZLog.External.error("Fatal error loading data from app bundle")

            AnalyticsManager.trackEvent(
                eventName = "UnbundleData",
                metadata = mapOf(
                    "totalTime" to (System.currentTimeMillis() - bundleInternalManifestStartTime)
                ),
            )

            // The manifest is returned even when it is null; any exception on the way is logged
            // and also gives null.
            return manifest
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e)
            return null
        }
    }

    /**
     * Parses a manifest JSON file with Jackson. Any read or parse error is logged and gives null.
     */
    fun getManifest(manifestFile: File): CMManifest? {
        return try {
            val manifestInputStream = manifestFile.inputStream().buffered()
            jacksonObjectMapper().readValue(
                manifestInputStream,
                CMManifest::class.java
            )
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e)
            null
        }
    }

    /**
     * Reads the source_info.json that saveSourceInfo writes. A missing or malformed file gives
     * null.
     */
    fun getSourceInfo(manifestDir: File): ManifestSourceInfo? {
        return try {
            val manifestInputStream = File(manifestDir, "source_info.json").inputStream().buffered()
            jacksonObjectMapper().readValue(
                manifestInputStream,
                ManifestSourceInfo::class.java
            )
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e)
            null
        }
    }

    /**
     * Turns the staged bundle into manifest/<manifestNumber>. Any old directory with that number
     * is removed, bundle/en is renamed to it, and for another language the files from
     * bundle/<language> are moved in under the same names. For example, "fr" with number 5 gives
     * manifest/5 holding the English files overlaid with the French ones. The staging directory is
     * then deleted, the result decompressed and the data-load state reset.
     */
    suspend fun moveBundleFilesToManifestDir(manifestNumber: Int, language: String): File {
        manifestDir.mkdirs()
        val targetDirectory = File(manifestDir, manifestNumber.toString())
        targetDirectory.deleteRecursively()
        File(bundleDir, "en").renameTo(targetDirectory)

        if (language != "en") {
            // move the selected language's files over the default ones
            File(bundleDir, language).listFiles()?.forEach {
                val toFile = File(targetDirectory, it.name)
                it.renameTo(toFile)
            }
        }

        GZLog.OnDevice.debug("New manifest data set located: $targetDirectory", null)
        bundleDir.deleteRecursively()

        decompressFilesInDirectory(targetDirectory)

        // Resetting happens after the new directory is ready, so the next load treats the whole
        // data set as new.
        dataLoadRepository.get().resetDataLoad()

        return targetDirectory
    }

    /**
     * Accepts the manifest only when its schemaVersion equals the bundled data spec version. For
     * example, a manifest at 4 with 3 supported returns null. An unreadable manifest also returns
     * null.
     */
    fun loadManifestFromDirectory(manifestDir: File): CMManifest? {
        GZLog.External.debug("Loading manifest data, Manifest #:${manifestDir.name}", null)

        val potentialManifest = readManifestFromDirectory(manifestDir)

        if (potentialManifest == null) {
            GZLog.External.debug("Manifest ${manifestDir.name} is invalid", null)
            return null
        }

        val datasetSchemaVersion = environmentDataStash.get().getBundledDataSpecVersion()

        return if (potentialManifest.schemaVersion != datasetSchemaVersion) {
            GZLog.External.debug(
                buildString {
                    append("Schema version mismatch: ")
                    append(potentialManifest.schemaVersion)
                    append(" is not supported, ")
                    append(datasetSchemaVersion)
                    append(" is supported.")
                },
                null
            )
            null
        } else {
            potentialManifest
        }
    }

    /**
     * Reads manifest.json from the directory. A missing file or a parse error is logged and gives
     * null rather than an exception.
     */
    fun readManifestFromDirectory(manifestDataDir: File): CMManifest? {
        val manifest = File(manifestDataDir, "manifest.json")

        return if (manifest.exists()) {
            try {
                jacksonObjectMapper().readValue(manifest, CMManifest::class.java)
            } catch (e: Exception) {
                GZLog.External.error("Manifest file contains missing or invalid data! Error:$e")
                null
            }
        } else {
            GZLog.External.error("Manifest file: ${manifest.absolutePath} does not exist!")
            null
        }
    }

    /**
     * Any existing file is deleted first, and then the manifest is written out as JSON in its
     * place.
     */
    fun saveManifestFile(manifest: CMManifest, manifestFile: File) {
        if (manifestFile.exists()) {
            manifestFile.delete()
        }
        jacksonObjectMapper().writeValue(manifestFile, manifest)
    }

    /**
     * source_info.json is deleted and rewritten, so the file always matches the latest sourceInfo.
     * getSourceInfo reads it back.
     */
    fun saveSourceInfo(sourceInfo: ManifestSourceInfo, directory: File) {
        val sourceFile = File(directory, "source_info.json")
        if (sourceFile.exists()) {
            sourceFile.delete()
        }
        jacksonObjectMapper().writeValue(sourceFile, sourceInfo)
    }

    /** The manifest key of [file], for callers outside this class. */
    @JvmName("getManifestKeyOf")
    fun getManifestKey(file: File): String = file.getManifestKey()

    /** A check that may force the download; a data reload forces it too. */
    internal fun checkForNewManifest(reason: DownloadReason, forceDownload: Boolean, reloadData: Boolean) =
        checkForNewManifest(reason, forced = forceDownload || reloadData)

    /** A check the user asked for, with the settings of the stored download trigger. */
    internal fun checkForNewManifest(
        reason: DownloadReason,
        isManualRefresh: Boolean,
        dataVersion: Int?,
        environmentLabel: String?,
        network: Network?,
        channelId: String?,
        useZst: Boolean,
    ) = checkForNewManifest(
        reason,
        forced = isManualRefresh,
        expedited = isManualRefresh,
        environmentLabel = environmentLabel,
        network = network,
        channelId = channelId,
        dataVersion = dataVersion,
        useZst = useZst,
    )

    /** A check started by a data push for the manifest [manifestId]. */
    internal fun checkForNewManifest(reason: DownloadReason, manifestId: String, triggerPrefetch: Boolean, force: Boolean) =
        checkForNewManifest(reason, reasonId = manifestId, forced = force, expedited = triggerPrefetch)
}
