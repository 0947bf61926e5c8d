/*
 * Asks the Play in-app update service for current update info, blocking until its task finishes,
 * stores the answer on the repository and returns it. Any exception is logged, the stored value is
 * cleared and null is returned, which AppUpdateCheck treats as no in-app update available.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.platform.GZLog

suspend fun PlayStoreUpdateCheck(appVersionRepository: AppVersionRepository): AppUpdateInfo? =
    try {
        // Tasks.await blocks the calling thread and rethrows a failed task as an exception, which
        // lands in the catch below.
        val appUpdateInfo: AppUpdateInfo =
            Tasks.await(appVersionRepository.appUpdateManager.appUpdateInfo)
        // Assign the result to the class variable
        appVersionRepository.appUpdateInfo = appUpdateInfo

        GZLog.OnDevice.debug(
            "InAppUpdate: PlayStore Result: Update Availability: ${appUpdateInfo.updateAvailability()}" +
                " Available Version Code: ${appUpdateInfo.availableVersionCode()}" +
                " Install Status: ${appUpdateInfo.installStatus()}" +
                " Is Flexible Update Allowed: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}" +
                " Is Immediate Update Allowed: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}",
            null,
        )

        appUpdateInfo
    } catch (exception: Exception) {
        GZLog.External.error(
            exception,
            "InAppUpdate: Failed to check PlayStore for Update",
        )

        // Clearing keeps info from an earlier check from being read after this one failed.
        appVersionRepository.appUpdateInfo = null
        null
    }
