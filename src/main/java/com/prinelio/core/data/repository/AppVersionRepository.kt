/*
 * Tracks Play Store in-app updates and the stored app version data for the app.
 * refreshAppUpdateInfo clears and then re-queries appUpdateInfo, and it registers
 * installStateListener. That listener turns each install status into an AppUpdateEvent in a
 * StateFlow, and it clears the stored install-in-progress flag when an install ends. Writes to the
 * AppVersionData DataStore run in applicationScope without being awaited. The version-support
 * check runs on the IO dispatcher, is timed, and is delegated to SuspendAction through a mutable
 * result holder.
 */
package com.prinelio.core.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import app.coroutines3.SuspendAction
import app.providers.InstallStateRepositoryUpdater
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.model.remote.api.version.VersionList
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.model.local.prompt.ProgressState
import com.prinelio.core.model.store.AppVersionData
import com.prinelio.core.platform.GZLog
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.system.measureTimeMillis

@Singleton
class AppVersionRepository(
    internal val apiService: GZApiService,
    val context: Context,
    private val applicationScope: CoroutineScope,
    val environmentDataStash: EnvironmentDataStash,
    val urlProvider: URLProvider,
    val appVersionData: DataStore<AppVersionData>
) {

    /**
     * Initialized from the constructor's apiService on first access, so it refers to the same
     * instance.
     */
    private val lazyApiService by lazy { apiService }

    internal val lazyFallback by lazy {
        // Built on first access, with this repository passed in.
        InstallStateRepositoryUpdater(this)
    }

    /**
     * Created from the constructor's context on first use, which is normally the first
     * refreshAppUpdateInfo call.
     */
    val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }

    /**
     * Null until a query started by refreshAppUpdateInfo succeeds. It is reset to null at the
     * start of each refresh, so readers never see stale info while a query is pending. It stays
     * null if that query fails.
     */
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * Null means no event has been posted yet. As a StateFlow it keeps only the latest event, and
     * equal events in a row (such as UpdateDownloaded twice) reach collectors only once.
     */
    internal val mutableAppUpdateEvent = MutableStateFlow<AppUpdateEvent?>(null)
    val appUpdateEvents = mutableAppUpdateEvent.asStateFlow()

    internal val installStateListener by lazy {
        // Lazy, so every registration uses the same listener instance. Statuses other than the
        // five handled below are only logged.
        InstallStateUpdatedListener { state ->

            GZLog.OnDevice.instance.debug("InAppUpdate: In app update status changed: ${state.installStatus()}")

            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    // Plain byte count, for example "5242880 bytes"; no unit conversion is done.
                    val formattedDownloadSize = "${state.totalBytesToDownload()} bytes"
                    val updateDownloadInfo = AppUpdateEvent.UpdateDownload(
                        ProgressState(
                            state.bytesDownloaded(),
                            state.totalBytesToDownload()
                        ),
                        formattedDownloadSize
                    )

                    postAppUpdateEvent(updateDownloadInfo)
                }

                InstallStatus.DOWNLOADED -> {
                    postAppUpdateEvent(AppUpdateEvent.UpdateDownloaded)
                }

                InstallStatus.INSTALLED -> {
                    // INSTALLED, CANCELED and FAILED each end an install, so the stored
                    // in-progress flag is cleared before the event is posted.
                    setUpdateInstallInProgress(false)
                    postAppUpdateEvent(AppUpdateEvent.UpdateInstalled)
                }

                InstallStatus.CANCELED -> {
                    setUpdateInstallInProgress(false)
                    postAppUpdateEvent(AppUpdateEvent.UpdateInstallCanceled)
                }

                InstallStatus.FAILED -> {
                    setUpdateInstallInProgress(false)
                    postAppUpdateEvent(AppUpdateEvent.UpdateInstallFailed)
                }
            }
        }
    }

    suspend fun getPreviousAppVersion2(): String {
        val versions = appVersionData.data.first()

        // Returns an empty string when no previous version has been stored.
        return versions.previousAppVersion ?: ""
    }

    /**
     * Outcome of the version check: Supported, NotSupported with a message, or EndOfLife.
     */
    sealed class GZAppVersionCheckResult {
        data object Supported : GZAppVersionCheckResult()
        data class NotSupported(val message: String) : GZAppVersionCheckResult()
        data object EndOfLife : GZAppVersionCheckResult()
    }

    suspend fun checkAppVersionSupport(
        ignoreCheckTime: Boolean
    ): GZAppVersionCheckResult {
        // Starts as Supported and is replaced by checkVersionSupport. If that call throws, the
        // exception reaches the caller and nothing is logged.
        var result: GZAppVersionCheckResult = GZAppVersionCheckResult.Supported
        val runTime = withContext(Dispatchers.IO) {
            measureTimeMillis {
                // ignoreCheckTime is passed on as the forced flag.
                result = checkVersionSupport(context, appVersionData, ignoreCheckTime)
            }
        }

        GZLog.OnDevice.instance.debug("InAppUpdate: Gozio Version check ran in $runTime ms with result: $result")

        return result
    }

    fun postAppUpdateEvent(appUpdateEvent: AppUpdateEvent) {
        GZLog.OnDevice.instance.debug("InAppUpdate: postAppUpdateEvent: ${appUpdateEvent::class.java.simpleName}")

        // The value is set in a launched coroutine, so a read right after this call may still
        // return the previous event.
        applicationScope.launch {
            mutableAppUpdateEvent.value = appUpdateEvent
        }
    }

    fun setUpdateInstallInProgress(installInProgress: Boolean) {
        GZLog.OnDevice.instance.debug("InAppUpdate: Setting App Update Install In Progress = $installInProgress")

        applicationScope.launch {
            // Copies the current stored data and changes only the flag. Because the write is
            // launched, any failure happens in applicationScope, not in the caller.
            appVersionData.updateData {
                it.copy(
                    isAppVersionInstallInProgress = installInProgress
                )
            }
        }
    }

    fun refreshAppUpdateInfo() {
        // Cleared first so that appUpdateInfo only ever holds the result of the latest query.
        appUpdateInfo = null

        val installAppTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // The success callback runs on the main thread.
        installAppTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
            appUpdateInfo = info
        }.addOnFailureListener {
        }

        // Listen to Status
        appUpdateManager.registerListener(installStateListener)
    }

    /** Records that the user declined the flexible update, so it is not offered again at once. */
    fun setFlexibleInstallDismissed(dismissed: Boolean) {
        // Launched without awaiting, so isFlexibleInstallDismissed may still return the old value
        // immediately afterwards.
        applicationScope.launch {
            appVersionData.updateData { it.copy(flexibleInstallDismissed = dismissed) }
        }
    }

    suspend fun isFlexibleInstallDismissed(): Boolean {
        // Reads one snapshot of the store and does not keep observing it.
        val currentDataStore = appVersionData.data.first()
        return currentDataStore.flexibleInstallDismissed
    }

    companion object {

        fun shouldRequestFlexibleUpdate(appVersionData: AppVersionData): Boolean {
            val lastFlexibleUpdateRequest = appVersionData.lastFlexibleUpdateRequest

            // With no earlier request recorded, a flexible update is always due.
            if (lastFlexibleUpdateRequest != null) {
                val flexUpdateRequestPeriod = appVersionData.flexUpdateRequestPeriod
                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

                // Both times are converted to instants with the same system time zone, and
                // inWholeHours truncates. For example, 08:00 to 20:30 gives 12, and 11h59m gives
                // 11.
                val hoursSinceFlexibleRequest = (
                        (now.toInstant(TimeZone.currentSystemDefault())
                                - lastFlexibleUpdateRequest.toInstant(TimeZone.currentSystemDefault())
                                ).inWholeHours
                        )

                // With a period of 24, the 12 hours above return false; with a period of 12, they
                // return true.
                return hoursSinceFlexibleRequest >= flexUpdateRequestPeriod
            } else {
                return true
            }
        }

        /**
         * Takes the repository explicitly; the instance overload passes this. A null versionCode
         * clears the stored code.
         */
        suspend fun saveNewAppVersion(appVersionRepository: AppVersionRepository, versionCode: Int?) {
            GZLog.OnDevice.instance.debug("InAppUpdate: New App Version available")

            appVersionRepository.appVersionData.updateData {
                it.copy(
                    newUpdateVersionCode = versionCode
                )
            }
        }
    }

    /** Stores the version code of the update found in the Play Store; null clears it. */
    suspend fun saveNewAppVersion(versionCode: Int?) = saveNewAppVersion(this, versionCode)

    /** Whether enough hours have passed since the last flexible update request. */
    fun shouldRequestFlexibleUpdate(appVersionData: AppVersionData): Boolean =
        Companion.shouldRequestFlexibleUpdate(appVersionData)

    /** The version data store, as the version check reads it. */
    val appVersionDataStore: DataStore<AppVersionData>
        get() = appVersionData

    /** The published version list of the given network. */
    suspend fun getVersionStatus(url: String, network: String): VersionList = apiService.getVersionList(url, network)

    /**
     * Refreshes the stored version lists (unless the fetch fails) and checks this app version
     * against them; a forced check reports end of life even when no flexible update is due.
     */
    private suspend fun checkVersionSupport(
        context: Context,
        appVersionData: DataStore<AppVersionData>,
        forced: Boolean,
    ): GZAppVersionCheckResult {
        // Mutable holder that SuspendAction receives along with this repository and the forced
        // flag.
        val resultRef = kotlin.jvm.internal.Ref.ObjectRef<GZAppVersionCheckResult>()
        resultRef.element = GZAppVersionCheckResult.Supported
        SuspendAction(this, forced, resultRef).invoke()
        // Returns Supported unless the action replaced the holder's element.
        return resultRef.element
    }
}
