@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.AppVersionRepository.GZAppVersionCheckResult.EndOfLife
import com.prinelio.core.data.repository.AppVersionRepository.GZAppVersionCheckResult.NotSupported
import com.prinelio.core.data.repository.AppVersionRepository.GZAppVersionCheckResult.Supported
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.model.store.AppVersionData
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.getPackageInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Performs the AppUpdateCheck
 *
 * @param appVersionRepository - Repository
 * @param inForeground         - if the task is running in the foreground
 */
suspend fun CoroutineScope.AppUpdateCheck(
    appVersionRepository: AppVersionRepository,
    inForeground: Boolean,
) {
    // Signal the app that an in app update check is pending
    appVersionRepository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckPending)

    // Get the AppVersionData from Storage
    val appVersionData: AppVersionData = appVersionRepository.appVersionDataStore.data.first()

    // Long Version Code is the build number
    val currentVersionCode: Long = appVersionRepository.context.getPackageInfo2().longVersionCode

    // Check if an update was installed already (or if it's in progress)
    // And if the version check from store is the same as the new version
    // If so, notify the user that the update was downloaded
    if (appVersionData.isAppVersionInstallInProgress &&
        appVersionData.newUpdateVersionCode != null
    ) {
        // Convert the newUpdateVersionCode to Int, since it is null checked above
        val newUpdateVersionCode: Int = appVersionData.newUpdateVersionCode!!.toInt()

        // Log on the device
        GZLog.OnDevice.debug(
            "InAppUpdate: newUpdateVersionCode=$newUpdateVersionCode currentVersionCode=$currentVersionCode",
            null,
        )

        // Check if the new update version code is greater than the current app version code
        if (newUpdateVersionCode > currentVersionCode) {
            // Update is still in progress, Notify the user about the downloaded update
            GZLog.OnDevice.debug("InAppUpdate: Update still in progress. Notifying user.", null)
            // A stored code above the running one means the downloaded update is not installed
            // yet, for example stored 105 with 104 running. The Play Store and version checks are
            // skipped.
            appVersionRepository.postAppUpdateEvent(AppUpdateEvent.FlexibleAppUpdateDownloaded)
            // Returning leaves the in-progress flag and stored code untouched, so each later check
            // repeats this notice until the running build reaches the stored code. Only then are
            // they reset below.
            return
        }

        // Log on the device
        GZLog.OnDevice.debug(
            "InAppUpdate: CurrentVersionCode is greater than or equal to UpdateVersionCode",
            null,
        )

        // Update has been installed, reset isAppVersionUpdatePending and newUpdateVersionCode
        appVersionRepository.saveNewAppVersion(null)

        // Update has been installed, set isAppVersionUpdateInProgress false
        appVersionRepository.setUpdateInstallInProgress(false)
    }

    // Define and then execute any async work
    val appUpdateInfoAsync = async { PlayStoreUpdateCheck(appVersionRepository) }
    // Both checks start before either is awaited, so the wait is the slower of the two rather than
    // their sum.
    val gzAppVersionCheckResultAsync = async {
        FlexibleUpdateWatcher(
            appVersionRepository = appVersionRepository,
            inForeground = inForeground,
        )
    }

    // Must await the API results to proceed with logic and state change
    val result = gzAppVersionCheckResultAsync.await()
    // A null result, meaning the Play Store check failed, counts as no update. Supported and
    // EndOfLife then post AppUpdateCheckComplete, and NotSupported posts with isUpdateAvailable
    // false. EndOfLife differs from Supported only in skipping the staleness threshold. Unknown
    // staleness counts as 0 days, so with minDaysStale above 0 it never triggers a Supported
    // update.
    val appUpdateInfo: AppUpdateInfo? = appUpdateInfoAsync.await()

    // Based on the result, inform the user of an update or not
    when (result) {
        is Supported -> {
            // Update available, if update information from Play Store, and if it's available
            // and also is a Flexible Update allowed persist data and notify user
            if (appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Persist the new app version code
                appVersionRepository.saveNewAppVersion(appUpdateInfo.availableVersionCode())

                // Number of days the installed version has been stale, 0 if unknown
                val dateDiff = appUpdateInfo.clientVersionStalenessDays() ?: 0

                // Check if the update is stale enough, then launch the update process
                if (dateDiff >= appVersionData.minDaysStale &&
                    appVersionRepository.shouldRequestFlexibleUpdate(appVersionData)
                ) {
                    // Notify the user about the update is available
                    appVersionRepository.postAppUpdateEvent(
                        AppUpdateEvent.LaunchFlexibleAppUpdate(modalName = "stale")
                    )
                } else {
                    // No Update is required, notify the app that it's okay to proceed
                    appVersionRepository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
                }
            } else {
                // No Update is required, notify the app that it's okay to proceed
                appVersionRepository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
            }
        }
        is EndOfLife -> {
            // App is considered End-of-life, issue appUpdate notification
            if (appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Persist the new app version code
                appVersionRepository.saveNewAppVersion(appUpdateInfo.availableVersionCode())

                // Check if the logic should request an update; if so, launch an update
                if (appVersionRepository.shouldRequestFlexibleUpdate(appVersionData)) {
                    // Notify the user that a new APK is available
                    appVersionRepository.postAppUpdateEvent(
                        AppUpdateEvent.LaunchFlexibleAppUpdate(modalName = "endOfLife")
                    )
                } else {
                    // No Update is required, notify the app that it's okay to proceed
                    appVersionRepository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
                }
            } else {
                // No flexible update available, notify the app that it's okay to proceed
                appVersionRepository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
            }
        }
        is NotSupported -> {
            // App is not supported, issue appUpdate notification immediately
            val isUpdateAvailable =
                appUpdateInfo != null &&
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            // NotSupported always posts the immediate-update event, even with no update available,
            // and isUpdateAvailable tells the receiver which case applies. Here the IMMEDIATE type
            // is checked, not FLEXIBLE, and nothing is saved to storage.
            appVersionRepository.postAppUpdateEvent(
                AppUpdateEvent.LaunchImmediateAppUpdate(
                    message = result.message,
                    isInAppUpdateAvailable = isUpdateAvailable,
                )
            )
        }
    }
}
