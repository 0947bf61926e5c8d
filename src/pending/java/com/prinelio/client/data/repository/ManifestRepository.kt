/*
 * Keeps the app's content data set, as described by a manifest JSON file, found, downloaded,
 * checked and loaded into the app's repositories. Data sets live in numbered folders under
 * filesDir/manifest. loadManifestData takes the highest-numbered folder, or unpacks the bundled
 * asset into folder 1, records it as active and has every repository load from it; a failed set is
 * deleted and the load retried. updateManifest sends the current version and manifest hash to the
 * server and downloads the listed files into a temp folder. It checks their MD5 hashes and renames
 * the folder to the next number, so a later loadManifestData picks it up. Data channels, a
 * blacklist of rejected data versions, the check timestamp and a snapshot of the previous
 * environment settings are all kept in SharedPreferences.
 */
package com.prinelio.client.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.client.core.data.event.DataDownloadEvent
import app.client.core.data.remote.api.ApiService
import app.client.core.data.repository.ColorRepository
import app.client.core.data.repository.ConfigRepository
import app.client.core.data.repository.CuratedPlacesRepository
import app.client.core.data.repository.EnvironmentRepository
import app.client.core.data.repository.FavoritesRepository
import app.client.core.data.repository.ImageRepository
import app.client.core.data.repository.PhysiciansRepository
import app.client.core.data.repository.PlacesRepository
import app.client.core.data.repository.PushRepository
import app.client.core.data.repository.SharedPreferencesStash
import app.client.core.data.repository.TypeAheadRepository
import app.client.core.ui.map.marker.MapMarkerManager
import app.client.core.util.analytics.Analytics
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.api.environment.Network
import com.prinelio.client.data.model.cm.config.CMManifest
import com.prinelio.client.data.model.db.environment.Environment
import com.prinelio.client.data.model.local.manifest.DataChannel
import com.prinelio.client.data.model.local.manifest.DownloadReason
import com.prinelio.client.data.model.local.manifest.DownloadStatus
import com.prinelio.client.data.worker.DataDownloadWorker
import com.prinelio.util.GZMZstd
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.unchealthcare.go.R
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Persistent state sits in two places: sharedPreferences keys ("dataChannels",
 * "dataVersionBlacklist", "lastManifestCheck" and the "restore*" keys), and the numbered folders
 * under filesDir/manifest. The repository dependencies are dagger Lazy wrappers, so each one is
 * created on its first get() call, not when this class is built.
 */
@Keep
class ManifestRepository(
    private val context: Context,
    private val environmentRepository: Lazy<EnvironmentRepository>,
    private val apiService: Lazy<ApiService>,
    private val sharedPreferences: SharedPreferences,
    private val sharedPreferencesStash: SharedPreferencesStash,
    private val configRepository: Lazy<ConfigRepository>,
    private val typeAheadRepository: Lazy<TypeAheadRepository>,
    private val curatedPlacesRepository: Lazy<CuratedPlacesRepository>,
    private val placeRepository: Lazy<PlacesRepository>,
    private val physicianRepository: Lazy<PhysiciansRepository>,
    private val favoritesRepository: Lazy<FavoritesRepository>,
    private val pushRepository: Lazy<PushRepository>,
    private val colorRepository: Lazy<ColorRepository>,
    private val imageRepository: Lazy<ImageRepository>,
    private val mapMarkerManager: Lazy<MapMarkerManager>
) {

    /**
     * Fraction from 0.0 to 1.0 of the files handled in the current fetchManifestFiles run; for
     * example, 3 of 12 files gives 0.25. It is written on IO threads and read from other threads,
     * which is why it is volatile. updateManifest and resetDownloadStatus set it back to 0.0.
     */
    @Volatile
    var downloadProgress: Double = 0.0
        private set

    /**
     * Goes from NONE to IN_PROGRESS to SUCCESS or FAILURE during updateManifest. Only
     * resetDownloadStatus returns it to NONE.
     */
    var downloadStatus: DownloadStatus = DownloadStatus.NONE
        private set

    /**
     * Its channelUrl is the path segment placed between the environment's baseUrl and every
     * manifest or file URL. initializeDataChannels sets it during construction, and setDataChannel
     * changes it afterwards.
     */
    lateinit var activeDataChannel: DataChannel
        private set

    /**
     * Runs at construction so that activeDataChannel is set before changeEnvironments,
     * getDefaultDataChannel or fetchManifestFromServer read it.
     */
    init {
        initializeDataChannels()
    }

    /**
     * A null argument keeps the current value. A null preview flag falls back to the environment
     * repository's current flag. A channel URL that matches no stored channelUrl keeps
     * activeDataChannel. Environment and network are read back from the stash unchanged, so only
     * the preview flag and the channel can change. For example, changeData(null, "1") with the
     * default channels switches to the channel whose channelUrl is "1".
     */
    fun changeData(newPreviewDataSate: Boolean?, newDataChannel: String?) {
        val isDataPreviewEnabled = newPreviewDataSate ?: environmentRepository.get().isDataPreviewEnabled()
        val dataChannel = getChannelsFromPref().find { channel ->
            channel.channelUrl == newDataChannel
        } ?: activeDataChannel
        changeEnvironments(
            isDataPreviewEnabled,
            sharedPreferencesStash.getEnvironment(),
            sharedPreferencesStash.getNetwork(),
            dataChannel
        )
    }

    /**
     * Cancels the unique download work first, so a download queued under the old settings does not
     * run after them. Then it writes the current settings under the restore* keys and applies the
     * new ones. Each call overwrites the snapshot, so only the settings from just before the
     * latest change can be restored.
     */
    fun changeEnvironments(
        newPreviewDataSate: Boolean,
        newEnvironment: Environment?,
        newNetwork: Network,
        newDataChannel: DataChannel?
    ) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork(DATA_DOWNLOAD_WORK_NAME)

        // Each value is stored as JSON so that restorePreviousEnvironmentSettings can read it back
        // with a matching TypeReference.
        val objectMapper = jacksonObjectMapper()
        // The first apply is Kotlin's scope function, which puts the values into the editor. The
        // second is Editor.apply, which commits them.
        sharedPreferences.edit()?.apply {
            putBoolean("restoreIsDataPreviewEnabled", environmentRepository.get().isDataPreviewEnabled())
            putString("restoreEnvironment", objectMapper.writeValueAsString(sharedPreferencesStash.getEnvironment()))
            putString("restoreNetwork", objectMapper.writeValueAsString(sharedPreferencesStash.getNetwork()))
            putString("restoreDataChannel", objectMapper.writeValueAsString(activeDataChannel))
        }?.apply()
        saveEnvironmentSettings(newPreviewDataSate, newEnvironment, newNetwork, newDataChannel)
    }

    /**
     * Reapplies the snapshot that changeEnvironments wrote. A missing key gives false for the
     * preview flag and null for the rest, and saveEnvironmentSettings skips null values. With no
     * snapshot stored, the call therefore only turns data preview off and clears the blacklist.
     */
    fun restorePreviousEnvironmentSettings() {
        val objectMapper = jacksonObjectMapper()
        val isDataPreviewEnabled = sharedPreferences.getBoolean("restoreIsDataPreviewEnabled", false)
        val environment =
            sharedPreferences.getString("restoreEnvironment", null)?.let {
                objectMapper.readValue(it, object : TypeReference<Environment>() {})
            }
        val network =
            sharedPreferences.getString("restoreNetwork", null)?.let {
                objectMapper.readValue(it, object : TypeReference<Network>() {})
            }
        val dataChannel =
            sharedPreferences.getString("restoreDataChannel", null)?.let {
                objectMapper.readValue(it, object : TypeReference<DataChannel>() {})
            }
        saveEnvironmentSettings(isDataPreviewEnabled, environment, network, dataChannel)
    }

    /**
     * Applies each non-null setting. Whatever was passed, it ends by clearing the version
     * blacklist, so versions rejected earlier can be downloaded again under the new settings.
     */
    private fun saveEnvironmentSettings(
        dataPreviewEnabled: Boolean,
        environment: Environment?,
        network: Network?,
        dataChannel: DataChannel?
    ) {
        val environmentRepository = environmentRepository.get()
        environmentRepository.setDataPreviewEnabled(dataPreviewEnabled)
        if (environment != null) {
            environmentRepository.stash.setEnvironment(environment)
        }
        // The network is changed only when a current environment exists. That environment is first
        // removed from the old network. If currentEnvironment() returns null, the new network is
        // dropped.
        if (network != null) {
            environmentRepository.currentEnvironment()?.let { env ->
                environmentRepository.stash.removeEnvironmentFromNetwork(env)
                environmentRepository.stash.setNetwork(network)
            }
        }
        if (dataChannel != null) {
            setDataChannel(dataChannel)
        }
        clearBlacklist()
    }

    /**
     * Builds a new channel that matches the default "0" entry. It is marked active only when the
     * active channel's label is "0". It is not added to the stored list or saved.
     */
    fun getDefaultDataChannel(): DataChannel {
        return DataChannel(
            channelUrl = "0",
            label = "0",
            active = activeDataChannel.label == "0"
        )
    }

    /**
     * When nothing is stored, it seeds the two default channels, which also resets
     * activeDataChannel to the first of them, and reads the list again. The second read sees the
     * seeded list, because SharedPreferences apply updates the in-memory copy at once.
     */
    fun getDataChannels(): List<DataChannel> {
        var channels = getChannelsFromPref()
        if (channels.isEmpty()) {
            setupDefaultDataChannels()
            channels = getChannelsFromPref()
        }
        return channels
    }

    /**
     * Matches by label, whereas changeData matches by channelUrl. Every entry with the same label
     * is marked active and every other entry inactive, and the whole list is saved. If no stored
     * channel has that label, all of them end up inactive and activeDataChannel keeps its old
     * value; the next construction then falls back to the "0" channel.
     */
    fun setDataChannel(dataChannel: DataChannel) {
        val channels = getDataChannels()
        for (channel in channels) {
            channel.active = channel.label == dataChannel.label
            if (channel.label == dataChannel.label) {
                activeDataChannel = channel
            }
        }
        saveChannels(channels)
    }

    /**
     * Writes the whole list as one JSON array under "dataChannels", replacing what was there.
     */
    private fun saveChannels(channels: List<DataChannel>) {
        sharedPreferences.edit()?.apply {
            putString(
                "dataChannels",
                jacksonObjectMapper().writeValueAsString(channels)
            )
        }?.apply()
    }

    /**
     * Saves channel "0" as active and channel "1" as inactive, and makes "0" the in-memory active
     * channel.
     */
    private fun setupDefaultDataChannels() {
        val channels =
            mutableListOf(
                DataChannel(
                    channelUrl = "0",
                    label = "0",
                    active = true
                ),
                DataChannel(
                    channelUrl = "1",
                    label = "1",
                    active = false
                )
            )
        activeDataChannel = channels[0]
        saveChannels(channels)
    }

    /**
     * Returns an empty list when the key is absent. Stored JSON that Jackson cannot parse throws
     * out of this method.
     */
    private fun getChannelsFromPref(): List<DataChannel> {
        var channels = mutableListOf<DataChannel>()
        sharedPreferences.getString("dataChannels", null)?.let {
            channels = jacksonObjectMapper().readValue(it, object : TypeReference<MutableList<DataChannel>>() {})
        }
        return channels
    }

    /**
     * Uses the stored channel flagged active. When none is flagged, it falls back to the channel
     * labelled "0", flags it active and saves the list. For example, stored [{"0", inactive},
     * {"1", inactive}] becomes "0" active.
     */
    private fun initializeDataChannels() {
        val channels = getDataChannels()
        if (channels.isNotEmpty()) {
            val active = channels.find { it.active == true }
            if (active == null) {
                val stagingChannel = channels.find { it.label == "0" }
                if (stagingChannel != null) {
                    activeDataChannel = stagingChannel
                    stagingChannel.active = true
                }
                saveChannels(channels)
            } else {
                activeDataChannel = active
            }
        } else {
            setupDefaultDataChannels()
        }
    }

    /**
     * Versions are stored as strings; version 42 is stored as "42". The set from getStringSet is
     * copied into a new mutable set before adding, because Android does not allow changes to the
     * instance it returns. Adding a version that is already listed changes nothing.
     */
    private fun blacklistDataVersion(version: Int) {
        val dataVersion = version.toString()
        val blacklist = sharedPreferences.getStringSet("dataVersionBlacklist", emptySet())
        val updatedVersions = blacklist?.toMutableSet() ?: mutableSetOf()
        updatedVersions.add(dataVersion)

        sharedPreferences.edit {
            this.putStringSet("dataVersionBlacklist", updatedVersions)
        }
    }

    /**
     * A missing key reads as an empty set, so every version counts as allowed until
     * blacklistDataVersion runs.
     */
    private fun isDataVersionBlacklisted(version: Int): Boolean {
        val blacklist = sharedPreferences.getStringSet("dataVersionBlacklist", LinkedHashSet())
        return blacklist?.contains(version.toString()) == true
    }

    /**
     * Stores an empty set rather than removing the key; isDataVersionBlacklisted treats the two
     * the same way.
     */
    private fun clearBlacklist() {
        sharedPreferences.edit { putStringSet("dataVersionBlacklist", emptySet()) }
    }

    /**
     * Check for a new manifest once every 5 minutes or force check
     */
    internal fun checkForNewManifest(
        reason: DownloadReason,
        reasonId: String = "",
        urgent: Boolean = false,
        deferForWifiAndBattery: Boolean = true
    ) {
        // Schedules work only when the call is urgent or more than MANIFEST_CHECK_FREQUENCY
        // minutes (300000 ms) have passed since "lastManifestCheck". For example, with the last
        // check at T, a non-urgent call at T+4 min does nothing and one at T+6 min schedules work.
        // The timestamp is written by fetchManifestFromServer after the server responds, not here.
        // Before the first check it is 0, so the first call always schedules.
        val lastRun = sharedPreferences.getLong("lastManifestCheck", 0L)
        val cooldownPeriod = TimeUnit.MINUTES.toMillis(MANIFEST_CHECK_FREQUENCY)
        val timeSinceLastRun = System.currentTimeMillis() - lastRun
        if (urgent || timeSinceLastRun > cooldownPeriod) {
            // The urgent flag is passed on to the worker as "show_update_prompt".
            val inputData =
                workDataOf(
                    "reason" to reason.name,
                    "reason_id" to reasonId,
                    "show_update_prompt" to urgent
                )
            // REPLACE cancels any queued or running request with the same unique name, so only the
            // newest request under that name is kept. changeEnvironments cancels the same name.
            WorkManager.getInstance(context).enqueueUniqueWork(
                DATA_DOWNLOAD_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<DataDownloadWorker>()
                    .setInputData(inputData)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(
                                if (deferForWifiAndBattery) {
                                    // Deferring limits the download to an unmetered network.
                                    // Without deferring, any connected network is enough.
                                    NetworkType.UNMETERED
                                } else {
                                    NetworkType.CONNECTED
                                }
                            )
                            .setRequiresBatteryNotLow(!deferForWifiAndBattery)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30_000,
                        java.util.concurrent.TimeUnit.MILLISECONDS
                    )
                    .build()
            )
        }
    }

    /**
     * Returns true once a data set has been loaded into the repositories. When a downloaded folder
     * fails, this method blacklists its version (if a manifest was read), deletes the folder,
     * resets the loaded-file records and calls itself again. The retry falls back to the
     * next-highest folder, or finally to the bundle. For example, with folders 2 and 3, a failure
     * in 3 deletes it and loads 2. Each round removes one folder, so the recursion ends. The retry
     * does not pass broadcastFinished on.
     */
    suspend fun loadManifestData(broadcastFinished: (() -> Unit)? = null): Boolean =
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            val manifestDir = File(context.filesDir, MANIFEST_SUB_DIRECTORY).also {
                if (!it.exists() || !it.isDirectory) {
                    Timber.i("Creating manifest directory.")
                    it.mkdirs()
                }
            }
            // Only folder names that parse as integers count, so the "tmp" download folder inside
            // the same directory is never chosen.
            val directoryNumber = findNewestManifestFolder(manifestDir)

            val manifest: CMManifest? =
                if (directoryNumber != null) {
                    loadManifestFromDirectory(
                        manifestNumber = directoryNumber
                    )
                } else {
                    loadManifestFromBundle()
                }

            val parseData =
                if (manifest == null) {
                    false
                } else {
                    // The `?: 1` matches copyAppBundleToInternalStorage, which always unpacks the
                    // bundle into folder "1".
                    val newActiveManifestDirectory = File(
                        context.filesDir,
                        "$MANIFEST_SUB_DIRECTORY/${directoryNumber ?: 1}"
                    )
                    // The directory is recorded as active before its data has loaded. After a
                    // failure it stays recorded until the retry overwrites it.
                    sharedPreferencesStash.setActiveManifestData(
                        newActiveManifestDirectory.absolutePath,
                        directoryNumber ?: 1,
                        manifest
                    )
                    loadManifestDataIntoRoom(
                        dataDirectory = newActiveManifestDirectory,
                        dataVersion = manifest.version,
                        broadcastFinished = broadcastFinished
                    )
                }

            if (parseData) {
                // The launch is a child of the withContext scope, so this method does not return
                // until the older folders are deleted.
                launch {
                    clearOlderDataSets(directoryNumber ?: 1)
                }
                Timber.i("Loaded manifest data in ${System.currentTimeMillis() - start} ms.")
                // The pending version key is cleared because the set it pointed to is now the one
                // loaded.
                sharedPreferencesStash.setPendingManifestVersion(null)
                sharedPreferencesStash.setDataLoaded(true)
                true
            } else {
                // With no numbered folder, the bundle was the last fallback, so a failure there
                // returns false without blacklisting or retrying.
                if (directoryNumber == null) {
                    return@withContext false
                }
                // A null manifest means manifest.json was missing or unreadable. The folder is
                // still deleted, but no version is blacklisted.
                manifest?.let { blacklistDataVersion(it.version) }
                Timber.i("Deleting corrupt or invalid manifest data.")
                File(context.filesDir, "$MANIFEST_SUB_DIRECTORY/${directoryNumber}").deleteRecursively()
                sharedPreferencesStash.resetLoadedFiles()
                val reloaded = loadManifestData()
                // Also queues an urgent check that skips the cooldown, so a replacement for the
                // deleted set is fetched.
                launch {
                    checkForNewManifest(DownloadReason.MANUAL, urgent = true)
                }
                reloaded
            }
        }

    /**
     * Returns null when the directory cannot be listed or has no subfolder with a numeric name.
     * For example, folders "1", "3" and "tmp" give 3.
     */
    private fun findNewestManifestFolder(manifestDir: File): Int? =
        manifestDir
            .listFiles()
            ?.asSequence()
            ?.filter { file -> file.isDirectory }
            ?.mapNotNull { file -> file.name.toIntOrNull() }
            ?.maxOrNull()

    private suspend fun loadManifestFromDirectory(manifestNumber: Int): CMManifest? =
        withContext(Dispatchers.IO) {
            readManifestFromDirectory(File(context.filesDir, "$MANIFEST_SUB_DIRECTORY/$manifestNumber"))
        }

    /**
     * Unpacks the bundled data into folder 1 and returns its parsed manifest. The success path
     * returns early, so the "UnbundleData" analytics event is logged only when unpacking or
     * reading fails. Exceptions are logged and yield null.
     */
    private suspend fun loadManifestFromBundle(): CMManifest? =
        withContext(Dispatchers.IO) {
            try {
                val start = System.currentTimeMillis()
                val success = copyAppBundleToInternalStorage()
                if (success) {
                    Timber.i("Successfully copied manifest data from bundle to internal storage.")
                    val newManifestDirectory =
                        File(context.filesDir, MANIFEST_SUB_DIRECTORY).resolve("1")
                    readManifestFromDirectory(newManifestDirectory)?.let { return@withContext it }
                    Timber.w("Fatal error loading data from app bundle")
                } else {
                    Timber.w("Data load aborted")
                }
                val totalTime = System.currentTimeMillis() - start
                Analytics.logEvent(
                    context,
                    "UnbundleData",
                    mapOf(
                        "totalTime" to totalTime
                    ),
                    true
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
            null
        }

    /**
     * Starts all eight repository loaders at once, then awaits them in a fixed order and stops
     * awaiting at the first false. Loaders not awaited are still children of this withContext, so
     * the method returns only after every loader finishes; the ordered awaits decide only the
     * result. The "DataLoad" analytics event is logged whether loading succeeded or not.
     */
    private suspend fun loadManifestDataIntoRoom(
        dataDirectory: File,
        dataVersion: Int,
        broadcastFinished: (() -> Unit)?
    ): Boolean =
        withContext(Dispatchers.Default) {
            var loadSuccessful: Boolean
            val start = System.currentTimeMillis()
            Timber.i("Loading from ${dataDirectory.absolutePath}")
            val colorLoaderAsync =
                async {
                    colorRepository.get().loadFromDirectory(dataDirectory)
                }
            val phyisiciansLoaderAsync =
                async {
                    physicianRepository.get().loadFromDirectory(dataDirectory)
                }
            val placesLoaderAsync =
                async {
                    placeRepository.get().loadFromDirectory(dataDirectory)
                }
            val configLoaderAsync =
                async {
                    configRepository.get().loadFromDirectory(dataDirectory)
                }
            val environmentLoaderAsync =
                async {
                    environmentRepository.get().loadFromDirectory(dataDirectory)
                }
            val imagesLoaderAsync =
                async {
                    imageRepository.get().loadFromDirectory(dataDirectory)
                }
            val typeAheadLoaderAsync =
                async {
                    typeAheadRepository.get().loadFromDirectory(dataDirectory)
                }
            val curatedPlacesLoaderAsync =
                async {
                    curatedPlacesRepository.get().loadFromDirectory(dataDirectory)
                }

            // Colors are checked first. broadcastFinished runs on the main thread as soon as
            // colors succeed, even while the other loaders are still working or may still fail.
            colorLoaderAsync.await().also { success ->
                loadSuccessful = success
                if (success) {
                    withContext(Dispatchers.Main) {
                        broadcastFinished?.invoke()
                    }
                }
            }
            if (loadSuccessful) {
                phyisiciansLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                placesLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                configLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                environmentLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                imagesLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                typeAheadLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            if (loadSuccessful) {
                curatedPlacesLoaderAsync.await().also {
                    loadSuccessful = it
                }
            }
            // The marker cache is cleared, push listeners are registered and favorites are loaded
            // only when every loader reported success.
            if (!loadSuccessful) {
                Timber.w("Unable to load required data repositories")
            } else {
                mapMarkerManager.get().markers.clear()
                pushRepository.get().registerPushListenersIfNeeded()
                favoritesRepository.get().load()
            }
            val totalTime = System.currentTimeMillis() - start
            Analytics.logEvent(
                context,
                "DataLoad",
                mapOf(
                    "dataVersion" to dataVersion,
                    "totalTime" to totalTime,
                    "parsedSuccessfully" to loadSuccessful
                ),
                true
            )
            loadSuccessful
        }

    /**
     * Only parses manifest.json; it does not check file hashes, which isManifestValid does for
     * downloaded sets. A missing file or a parse error is logged and returns null.
     */
    private fun readManifestFromDirectory(manifestDataDir: File): CMManifest? {
        Timber.i("Validating data at ${manifestDataDir.absolutePath}")
        val manifestJson = File(manifestDataDir, MANIFEST_FILE_NAME)
        if (manifestJson.exists()) {
            try {
                return jacksonObjectMapper().readValue(
                    manifestJson,
                    CMManifest::class.java
                )
            } catch (e: Exception) {
                Timber.w("Manifest file contains missing or invalid data! Error:$e")
            }
        } else {
            Timber.w("Manifest file: ${manifestJson.absolutePath} does not exist!")
        }
        return null
    }

    /**
     * Looks in the highest-numbered folder. That can be a newly downloaded set that
     * loadManifestData has not loaded yet.
     */
    fun manifestFileExists(filename: String): Boolean {
        val manifestDir = File(context.filesDir, MANIFEST_SUB_DIRECTORY)
        val directoryNumber = findNewestManifestFolder(manifestDir)
        val file = File(manifestDir, "$directoryNumber/$filename")
        return if (file.exists()) {
            Timber.i("File ${file.absolutePath} exists")
            true
        } else {
            Timber.i("File ${file.absolutePath} does not exist")
            false
        }
    }

    /**
     * Each content entry maps a file name, relative to the directory, to the MD5 hex string it
     * should have. Checking stops at the first missing file or mismatched hash. A manifest with no
     * content entries passes. The comparison is an exact string match against generateMd5Hash's 32
     * lowercase hex characters, so uppercase hashes never match.
     */
    private fun isManifestValid(
        manifest: CMManifest,
        manifestDir: File
    ): Boolean {
        manifest.content.forEach { entry ->
            val filename = entry.key
            val expectedHash = entry.value
            val file = File(manifestDir, filename)
            if (!file.exists()) {
                return false
            }
            val newFileHash = generateMd5Hash(file)
            if (newFileHash != expectedHash) {
                return false
            }
        }
        return true
    }

    /**
     * Deletes the whole manifest directory first, including downloaded sets and the temp folder.
     * It extracts the first ".zst" asset under "data" into it and expects a folder named "en" to
     * result. That folder is renamed to "1", everything else is deleted, and the ".zip" and ".zst"
     * files inside it are unpacked. It returns true whenever it finishes without throwing, even if
     * nothing was extracted.
     */
    private suspend fun copyAppBundleToInternalStorage(): Boolean =
        withContext(Dispatchers.IO) {
            Timber.i("Started copying bundled assets to internal storage")
            val start = System.currentTimeMillis()
            val zstd = GZMZstd()
            val manifestDirectory =
                File(context.filesDir, MANIFEST_SUB_DIRECTORY).apply {
                    deleteRecursively()
                }
            context.assets.apply {
                // If no asset ends in ".zst", nothing is extracted, folder "1" is never created,
                // and reading its manifest later returns null.
                this.list(DATA_DIRECTORY)
                    ?.find { fileName -> fileName.endsWith(".zst") }
                    ?.let { zstdFile ->
                        zstd.decompressAndExtractAsset(this, "$DATA_DIRECTORY/$zstdFile", manifestDirectory.path)
                    }
            }
            val newManifestDirectory = File(manifestDirectory, "1")
            // renameTo's result is not checked. If "en" is missing, the listing below returns null
            // and nothing is unpacked.
            File(manifestDirectory, "en").renameTo(newManifestDirectory)
            manifestDirectory.listFiles()?.filter { file -> file.name != newManifestDirectory.name }?.forEach { file -> file.deleteRecursively() }
            // The folder is listed once, before any unpacking, so files that extraction creates
            // are not decompressed again in this pass.
            val toUnzip = newManifestDirectory.listFiles()
            if (toUnzip != null) {
                val unzipping = toUnzip.asSequence().filter { file -> file.name.endsWith(".zip") }
                for (file in unzipping) {
                    unzip(file, newManifestDirectory)
                }
                val decompressing = toUnzip.asSequence().filter { file -> file.name.endsWith(".zst") }
                for (file in decompressing) {
                    zstd.decompress(file, newManifestDirectory)
                }
            }
            val diffTime = System.currentTimeMillis() - start
            Timber.i("Copy bundled assets to internal storage job ran in $diffTime ms.")
            true
        }

    /**
     * Copies each entry in 4096-byte chunks. Any exception is logged and swallowed, so a damaged
     * archive can leave some entries extracted and others not.
     */
    private fun unzip(
        zipFile: File,
        targetDirectory: File
    ) {
        try {
            val zipInputStream = ZipInputStream(zipFile.inputStream().buffered())
            val buffer = ByteArray(4096)
            var zipEntry: ZipEntry?
            while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                zipEntry?.apply {
                    Timber.i("Unzipping %s", name)
                    val file = File(targetDirectory, name)
                    // Canonical paths reject entry names such as "../x" that would resolve outside
                    // the target directory. return@apply skips only this entry.
                    if (!isInsideDirectory(targetDirectory, file)) {
                        Timber.w("Skipping zip entry outside target directory: %s", name)
                        return@apply
                    }
                    if (isDirectory) {
                        file.mkdirs()
                    } else {
                        val outputStream = FileOutputStream(file)
                        var count = zipInputStream.read(buffer)
                        while (count != -1) {
                            outputStream.write(buffer, 0, count)
                            count = zipInputStream.read(buffer)
                        }
                        zipInputStream.closeEntry()
                        outputStream.close()
                    }
                }
            }
            zipInputStream.close()
        } catch (e: Exception) {
            Timber.w("Failed to unzip file\n$e")
        }
    }

    /**
     * Adapts the library's path-based decompressAndExtract to File arguments and logs each file
     * name.
     */
    private fun GZMZstd.decompress(
        zstdFile: File,
        targetDirectory: File
    ) {
        Timber.i("Decompressing ${zstdFile.name}")
        decompressAndExtract(
            zstdFile.path,
            targetDirectory.path
        )
    }

    /**
     * Returns true for "nothing to do" outcomes (304 Not Modified, blacklisted version, set
     * already pending) and after a completed download. It returns false for HTTP errors, an empty
     * body, failed downloads or any exception, all of which are logged. A successful response is
     * written to tmp/manifest.json, then the temp files are pruned and the missing ones
     * downloaded.
     */
    private suspend fun fetchManifestFromServer(
        reason: DownloadReason,
        reasonId: String,
        showUpdatePrompt: Boolean
    ): Boolean =
        withContext(Dispatchers.IO) {
            val manifestDir = sharedPreferencesStash.getManifestDir()
            val manifestFile = File(manifestDir, MANIFEST_FILE_NAME)
            // Hashes the active set's manifest.json. If that file cannot be read, generateMd5Hash
            // logs the error and sends an empty string.
            val hash = generateMd5Hash(manifestFile)
            val dataVersion = sharedPreferencesStash.getDataVersion()
            try {
                val manifestUrl = "${environmentRepository.get().baseUrl()}/${activeDataChannel.channelUrl}/$MANIFEST_FILE_NAME"
                Timber.i("Manifest URL: $manifestUrl")
                val response =
                    apiService.get().checkManifest(
                        dataVersion.toString(),
                        hash,
                        manifestUrl
                    ).execute()
                // Stops the run here if the coroutine was cancelled while the blocking execute()
                // call was in flight, before the check time is recorded.
                ensureActive()
                // Recorded after any response, error codes included. This is the time
                // checkForNewManifest measures its cooldown from.
                sharedPreferences.edit { putLong("lastManifestCheck", System.currentTimeMillis()) }
                val appInBackground = (context as GZApplication).isInForeground
                // A header value that is not numeric throws NumberFormatException, which the catch
                // below turns into false.
                val minimumVersion = response.raw().header("gozio-min-data-version")?.toInt()
                val analyticsMap = mutableMapOf<String, Any>(
                    "trigger" to reason.text.lowercase(Locale.getDefault()),
                    "currentDataVersion" to dataVersion,
                    "appState" to if (appInBackground) "foreground" else "background",
                    "responseCode" to response.raw().code,
                    "minVersion" to (minimumVersion ?: -1)
                )
                if (reason == DownloadReason.PUSH) {
                    analyticsMap["push_id"] = reasonId
                }
                // Retrofit's isSuccessful covers only 2xx codes, so 304 arrives in this branch and
                // is treated as up to date.
                if (!response.isSuccessful) {
                    Analytics.logEvent(context, "CheckManifestVersion", analyticsMap, true)
                    if (response.raw().code == 304) {
                        // The response code indicates that the data on disk is still the latest.
                        Timber.i("No updates found for manifest data: $hash | version: $dataVersion")
                        return@withContext true
                    } else {
                        Timber.w("HTTP error in manifest API check : ${response.message()} : ${response.raw().code}")
                        return@withContext false
                    }
                }
                val manifestData = response.body()
                if (manifestData == null) {
                    Timber.w("Empty manifest payload")
                    Analytics.logEvent(context, "CheckManifestVersion", analyticsMap, true)
                    return@withContext false
                }
                // May post a "forceDownload" event right away, before any file is downloaded.
                val downloadType = checkDataDownloadType(
                    reason,
                    minimumVersion,
                    dataVersion,
                    showUpdatePrompt
                )
                val tempDirectory = File((context as GZApplication).filesDir, MANIFEST_TEMP_DIRECTORY)
                val newManifestTempFile = File(tempDirectory, MANIFEST_FILE_NAME)
                // delete() returns true only if an earlier run left tmp/manifest.json behind.
                // Successful runs move the temp folder away, and blacklisted or duplicate runs
                // delete it, so a leftover file means a download stopped part way. Its verified
                // files are then reused.
                val keepExistingFiles = newManifestTempFile.delete()
                val newCMManifest = saveNewManifestData(
                    tempDirectory,
                    newManifestTempFile,
                    manifestData,
                    keepExistingFiles
                )
                val isBlacklisted = isDataVersionBlacklisted(newCMManifest.version)
                analyticsMap["newDataVersion"] = newCMManifest.version
                analyticsMap["blacklisted"] = isBlacklisted
                Analytics.logEvent(context, "CheckManifestVersion", analyticsMap, true)
                // A blacklisted version counts as a successful check; the temp folder is removed
                // and nothing is downloaded.
                if (isBlacklisted) {
                    Timber.i("Data Version ${newCMManifest.version} is blacklisted. Download will not proceed.")
                    tempDirectory.deleteRecursively()
                    return@withContext true
                }
                // The same set is already in a numbered folder, waiting for loadManifestData. Only
                // the update prompt is posted again.
                if (sharedPreferencesStash.versionKey(newCMManifest) == sharedPreferencesStash.getPendingManifestVersion()) {
                    Timber.i("New files already downloaded.")
                    tempDirectory.deleteRecursively()
                    if (showUpdatePrompt) {
                        EventBus.getDefault().post(DataDownloadEvent(dataDownloadType = downloadType))
                    }
                    return@withContext true
                }
                // Cleared before downloading, and set again only by fetchManifestFiles once the
                // new folder is in place.
                sharedPreferencesStash.setPendingManifestVersion(null)
                // Keeps only the temp files that the new manifest lists with a matching hash, so a
                // resumed run downloads just the rest.
                deleteInvalidManifestTempFiles(tempDirectory, newManifestTempFile, newCMManifest)
                val filesFetched = fetchManifestFiles(newCMManifest, tempDirectory, keepExistingFiles)
                if (filesFetched) {
                    // An event is posted when a prompt was requested or the type is
                    // "silentUpdate". For example, reason PUSH with no minimum version and no
                    // prompt gives "silentUpdate" and posts; reason MANUAL without a prompt gives
                    // "forceUpdate" and posts nothing.
                    if (showUpdatePrompt || downloadType == "silentUpdate") {
                        val event = DataDownloadEvent(dataDownloadType = downloadType)
                        if (reason == DownloadReason.LANGUAGE) {
                            event.message = context.getString(R.string.language_data_available)
                        }
                        EventBus.getDefault().post(event)
                    }
                    return@withContext true
                }
                false
            } catch (exception: Exception) {
                Timber.e(exception)
                false
            }
        }

    /**
     * Reasons other than DEBUG and MANUAL force a download when the active version is below the
     * server minimum. For example, PUSH with minimum 10 and active version 8 posts "forceDownload"
     * and returns "forceUpdate". MANUAL in the same case returns "forceUpdate" with no extra
     * event. Any other case with a prompt returns "softUpdate".
     */
    private fun checkDataDownloadType(
        reason: DownloadReason,
        minVersion: Int?,
        activeManifestVersion: Int,
        showUpdatePrompt: Boolean
    ): String {
        val skippedUpdatePromptTypes =
            arrayOf(
                DownloadReason.DEBUG,
                DownloadReason.MANUAL
            )
        val eventType: String
        val forceDownload =
            !skippedUpdatePromptTypes
                .toList()
                .contains(reason) &&
                    minVersion != null &&
                    activeManifestVersion < minVersion
        if (forceDownload) {
            EventBus.getDefault().post(DataDownloadEvent(dataDownloadType = "forceDownload", message = ""))
        }
        eventType =
            if (forceDownload || reason in
                listOf(
                    DownloadReason.DEBUG,
                    DownloadReason.MANUAL,
                    DownloadReason.LANGUAGE
                )
            ) {
                "forceUpdate"
            } else if (showUpdatePrompt) {
                "softUpdate"
            } else {
                "silentUpdate"
            }
        return eventType
    }

    /**
     * Wipes the temp folder unless a run is being resumed, then writes and parses the manifest. A
     * parse failure throws to fetchManifestFromServer's catch, which turns it into false.
     */
    private fun saveNewManifestData(
        manifestTempDir: File,
        manifestFile: File,
        manifestData: ResponseBody,
        keepExistingFiles: Boolean
    ): CMManifest {
        if (keepExistingFiles) {
            Timber.i("Previous download was interrupted. Successfully downloaded files will be reused.")
        } else {
            manifestTempDir.deleteRecursively()
        }
        manifestTempDir.mkdirs()
        // Writes the downloaded manifest body into the manifest file
        AnimatorSetCompat.h1(manifestData, manifestFile)
        val newCMManifest =
            jacksonObjectMapper().readValue(
                manifestFile.inputStream().buffered(),
                CMManifest::class.java
            )
        Timber.i("Newly downloaded manifest read successfully, Data Version: ${newCMManifest.version}")
        return newCMManifest
    }

    private fun deleteInvalidManifestTempFiles(
        manifestTempDir: File,
        manifestFile: File,
        newCMManifest: CMManifest
    ) {
        // The filter runs once per file, so every temp file except the manifest is hashed. The
        // cost grows with the size of the kept data.
        val filesToDelete =
            manifestTempDir.listFiles { tempFile: File ->
                (
                    tempFile != manifestFile &&
                        (
                            !newCMManifest.content
                                .containsKey(tempFile.name) ||
                                generateMd5Hash(
                                    tempFile
                                ) != newCMManifest.content[tempFile.name]
                        )
                )
            }
        filesToDelete?.forEach { tempFile ->
            Timber.i("Deleting temp file ${tempFile.name}")
            tempFile.delete()
        }
    }

    private suspend fun fetchManifestFiles(
        newManifest: CMManifest,
        manifestTempDir: File,
        resumedFromInterruption: Boolean
    ): Boolean =
        withContext(Dispatchers.IO) {
            // Downloads the manifest's files into the temp directory, skipping files kept from an interrupted run
            val fileNames = newManifest.content.keys
            var completed = 0
            for (fileName in fileNames) {
                val targetFile = File(manifestTempDir, fileName)
                // A name such as "../../x" would write outside the temp folder, and it fails the
                // whole download.
                if (!isInsideDirectory(manifestTempDir, targetFile)) {
                    Timber.w("Manifest file name resolves outside the temp directory: $fileName")
                    return@withContext false
                }
                // A fresh run wiped the temp folder, so every file is fetched. A resumed run
                // fetches only the files that pruning removed or that never arrived.
                if (!resumedFromInterruption || !targetFile.exists()) {
                    val fileUrl = "${environmentRepository.get().baseUrl()}/${activeDataChannel.channelUrl}/$fileName"
                    // A null body (an unsuccessful response) returns false. Files already written
                    // stay in the temp folder for the next resumed run.
                    val fileData = downloadFileFromServer(newManifest.version.toString(), fileUrl)
                        ?: return@withContext false
                    AnimatorSetCompat.h1(fileData, targetFile)
                }
                // Reused files also count toward progress; for example, 5 kept files out of 10
                // give 0.5 before any download.
                completed++
                downloadProgress = completed.toDouble() / fileNames.size
            }
            // A hash mismatch leaves the temp folder in place. The next run's pruning removes the
            // bad files.
            if (!isManifestValid(newManifest, manifestTempDir)) {
                return@withContext false
            }
            // The new folder is numbered one above the highest existing one; for example, folders
            // 1 and 2 give 3, and no folders give 1. The temp folder is moved whole, manifest.json
            // included, which is where readManifestFromDirectory looks.
            val newestFolder = findNewestManifestFolder(File(context.filesDir, MANIFEST_SUB_DIRECTORY)) ?: 0
            val newManifestDirectory = File(context.filesDir, "$MANIFEST_SUB_DIRECTORY/${newestFolder + 1}")
            if (!manifestTempDir.renameTo(newManifestDirectory)) {
                return@withContext false
            }
            // Lets later checks skip downloading the same set again until loadManifestData loads
            // it and clears the key.
            sharedPreferencesStash.setPendingManifestVersion(sharedPreferencesStash.versionKey(newManifest))
            true
        }

    /**
     * Canonical paths resolve ".." and symbolic links. Requiring the base path plus a separator
     * stops "/a/tmp2" from passing for base "/a/tmp". The directory itself is rejected as well.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val filePath = file.canonicalPath
        return filePath != basePath && filePath.startsWith(basePath + File.separator)
    }

    /**
     * Deletes numbered folders below the active number and keeps it and every higher one. For
     * example, with active 3, folders 1 and 2 go and 3 and 4 stay. Non-numeric names such as "tmp"
     * fail toInt and are logged and kept. The literal "manifest" here is the same value as
     * MANIFEST_SUB_DIRECTORY.
     */
    private fun clearOlderDataSets(activeManifestNumber: Int) {
        File(context.filesDir, "manifest")
            .listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    val manifestFolderName = file.name
                    try {
                        val folderNumericValue = manifestFolderName.toInt()
                        if (folderNumericValue < activeManifestNumber) {
                            file.deleteRecursively()
                        }
                    } catch (nfe: Exception) {
                        Timber.w("Error parsing string $manifestFolderName as integer\n$nfe")
                    }
                }
            }
    }

    /**
     * Reads the file in 4096-byte chunks; the sequence ends when read returns -1. BigInteger(1,
     * digest) treats the digest as positive, and toString(16) drops leading zeros. "%32s" pads on
     * the left with spaces, which are then replaced by '0'. For example, a digest whose hex starts
     * "0a" yields 31 characters and is padded back to 32. Any read error is logged and an empty
     * string is returned.
     */
    private fun generateMd5Hash(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        return try {
            val inputStream = file.inputStream().buffered()
            val buffer = ByteArray(4096)
            generateSequence {
                when (val bytesRead = inputStream.read(buffer)) {
                    -1 -> null
                    else -> bytesRead
                }
            }.forEach { bytesRead ->
                digest.update(buffer, 0, bytesRead)
            }
            inputStream.close()
            digest.digest()
                .let { BigInteger(1, it).toString(16) }
                .let { String.format("%32s", it).replace(' ', '0') }
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * execute() blocks the calling thread. body() is null for an unsuccessful response, and
     * fetchManifestFiles treats that as a failed download.
     */
    private fun downloadFileFromServer(
        version: String,
        fileUrl: String
    ): ResponseBody? =
        apiService.get().downloadFile(
            version,
            fileUrl
        ).execute().body()

    /**
     * Marks the download IN_PROGRESS with progress 0, runs fetchManifestFromServer and records
     * SUCCESS or FAILURE from its result. SUCCESS also covers the up-to-date and blacklisted
     * outcomes. It does not load new data; that waits for a later loadManifestData call.
     */
    suspend fun updateManifest(
        reason: DownloadReason,
        reasonId: String = "",
        showUpdatePrompt: Boolean = false
    ): Boolean =
        withContext(Dispatchers.Default) {
            Timber.i("Checking for new manifest")
            downloadStatus = DownloadStatus.IN_PROGRESS
            downloadProgress = 0.0
            fetchManifestFromServer(
                reason = reason,
                reasonId = reasonId,
                showUpdatePrompt = showUpdatePrompt
            ).also { success ->
                downloadStatus = if (success) DownloadStatus.SUCCESS else DownloadStatus.FAILURE
            }
        }

    /**
     * The only path that sets downloadStatus back to NONE.
     */
    fun resetDownloadStatus() {
        downloadStatus = DownloadStatus.NONE
        downloadProgress = 0.0
    }

    /**
     * MANIFEST_TEMP_DIRECTORY sits inside MANIFEST_SUB_DIRECTORY, so its last part must stay
     * non-numeric for findNewestManifestFolder to skip it. MANIFEST_CHECK_FREQUENCY is in minutes.
     */
    companion object {
        private const val DATA_DIRECTORY = "data"
        private const val MANIFEST_FILE_NAME = "manifest.json"
        private const val MANIFEST_TEMP_DIRECTORY = "manifest/tmp"
        private const val MANIFEST_SUB_DIRECTORY = "manifest"
        private const val DATA_DOWNLOAD_WORK_NAME = "cm_data_download"
        private const val MANIFEST_CHECK_FREQUENCY = 5L
    }
}
