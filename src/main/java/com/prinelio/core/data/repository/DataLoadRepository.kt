/*
 * Keeps all bookkeeping for downloading and loading data in one DataStore of DataLoadData: the
 * pending manifest version, loaded manifest files, blacklisted sources with their reasons, the
 * bundle blacklist flag, check and download times, the API language and a manual download trigger.
 * Reads take the current snapshot with first(), and writes go through updateData with copy, so
 * each change builds on the latest stored value. shouldReloadData checks the saved database
 * version, a config row and the environment stash against the bundled source info, and wipes the
 * store when the stored data can't be kept. clearActiveEnvironment also removes the active
 * environment entries from shared preferences.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.store.DataLoadData
import com.prinelio.core.platform.GZLog
import dagger.Lazy
import dagger.Reusable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.prinelio.core.model.local.data.DataDownloadTrigger

@Reusable
class DataLoadRepository(
    private val dataLoadData: DataStore<DataLoadData>,
    private val sharedPreferencesStash: Lazy<SharedPreferencesStash>,
    private val configDao: Lazy<ConfigDao>,
    private val environmentDataStash: Lazy<EnvironmentDataStash>,
) {
    val data: Flow<DataLoadData> = dataLoadData.data

    /** The store itself, for the download and load steps that update it. */
    val dataStore: DataStore<DataLoadData>
        get() = dataLoadData

    /**
     * Returns the same store as dataStore.
     */
    val stash: DataStore<DataLoadData>
        get() = dataLoadData

    suspend fun getPendingManifestVersion(): String? {
        return dataLoadData.data.first()
            .pendingManifestVersion
    }

    suspend fun isSourceVersionCurrent(
        source: ManifestSourceInfo,
    ): Boolean {
        // A null pending version only matches a null source version string.
        return source.sourceVersionString == getPendingManifestVersion()
    }

    suspend fun isBundleDataBlacklisted(): Boolean {
        return dataLoadData.data.first().bundleDataBlacklisted
    }

    suspend fun blacklistSource(
        source: String,
        reason: String,
    ) {
        GZLog.External.debug("Blacklisting $source. Reason:\n$reason")
        // Adding a pair to the map replaces the reason if the same source was blacklisted before.
        dataLoadData.updateData { it.copy(blacklist = it.blacklist + (source to reason)) }
    }

    /**
     * Null when the source has never been blacklisted.
     */
    suspend fun getBlacklistReason(source: String): String? {
        return dataLoadData.data.first()
            .blacklist[source]
    }

    suspend fun setFileLoaded(source: String, isLoaded: Boolean) {
        GZLog.External.debug("setFileLoaded $source $isLoaded")
        // Adds source when isLoaded is true and removes it otherwise.
        dataLoadData.updateData {
            it.copy(
                loadedManifestFiles = if (isLoaded) it.loadedManifestFiles + source else it.loadedManifestFiles - source
            )
        }
    }

    suspend fun isFileLoaded(source: String): Boolean {
        return dataLoadData.data.first()
            .loadedManifestFiles
            .contains(source)
    }

    suspend fun resetDataLoad() {
        // Replaces the whole stored value with a default DataLoadData, so every field goes back to
        // its default at once.
        dataLoadData.updateData { DataLoadData() }
    }

    suspend fun setBundleDataBlacklisted(isBlacklisted: Boolean) {
        dataLoadData.updateData { it.copy(bundleDataBlacklisted = isBlacklisted) }
    }

    suspend fun clearActiveEnvironment() {
        dataLoadData.updateData { DataLoadData() }

        // The preference edit runs only after the DataStore reset has finished, and apply writes
        // it in the background.
        with(sharedPreferencesStash.get().sharedPreferences
            .edit()) {
            remove("activeEnvironmentLabel")
            remove("activeEnvironmentDataUrl")
            apply()
        }
    }

    suspend fun getLastManifestCheck() = dataLoadData.data.first().lastManifestCheck

    /** Records that the environment was just asked for new data. */
    suspend fun updateDataLoadLastTime() {
        dataLoadData.updateData { it.copy(lastManifestCheck = kotlinx.datetime.Clock.System.now()) }
    }
    /** When data was last downloaded; null when never. */
    suspend fun dataLoadDate() = dataLoadData.data.first().lastDataDownload
    suspend fun getApiLanguage() = dataLoadData.data.first().apiLanguage
    suspend fun getManualDownloadTrigger() = dataLoadData.data.first().manualDownloadTrigger

    suspend fun shouldReloadData(): Boolean {
        val savedDatabaseVersion = dataLoadData.data.first().savedDatabaseVersion

        // 84 is the current database version
        GZLog.OnDevice.debug("savedDatabaseVersion = $savedDatabaseVersion, currentDatabaseVersion = 84")

        // Counts as valid only when getCareRow returns exactly 1.
        val isConfigProperlySaved = configDao.get()
            .getCareRow() == 1

        GZLog.OnDevice.debug("savedConfigValid = $isConfigProperlySaved")

        // The stored data is kept only if all of these hold, and otherwise control falls through
        // to the reset below.
        if (savedDatabaseVersion != null && savedDatabaseVersion == 84 && isConfigProperlySaved) {
            val stash = environmentDataStash.get()
            val bundled = stash.bundledSourceInfo
            // Example: stash version 5 and bundled version 7, with matching environment and
            // network, makes every test false, so the store is reset and false is returned. With
            // no bundled info, the version is compared against 0.
            if (stash.dataVersion >= (bundled?.dataVersion ?: 0) ||
                stash.environment != bundled?.environment ||
                stash.network.name != bundled?.network
            ) {
                val pendingManifestVersion = getPendingManifestVersion()
                GZLog.OnDevice.debug("pendingManifestVersion = $pendingManifestVersion")
                // True only when no manifest version is pending. A pending version gives false
                // without resetting the store.
                return pendingManifestVersion == null
            }
        }

        // Reached whenever any check above fails, so the store is wiped before false is returned.
        resetDataLoad()

        return false
    }

    suspend fun isManualDownloadTriggered() : Boolean {
        // Any stored trigger counts, whatever its value.
        return dataLoadData.data.first().manualDownloadTrigger != null
    }

    /** Forgets the manual download request once its result has been handled. */
    suspend fun resetManualDownloadTrigger() {
        dataLoadData.updateData { it.copy(manualDownloadTrigger = null) }
    }

    /** Stores the language the data is loaded in. */
    suspend fun updateDataLanguage(language: String) {
        dataLoadData.updateData { it.copy(apiLanguage = language) }
    }

    /** Stores [trigger] as the pending manual download, which the main screen starts. */
    suspend fun downloadData(trigger: DataDownloadTrigger) {
        // Overwrites any trigger that was already pending.
        dataLoadData.updateData { it.copy(manualDownloadTrigger = trigger) }
    }
}
