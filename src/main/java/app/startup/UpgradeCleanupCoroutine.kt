/*
 * Performs upgrade housekeeping by comparing the stored previous app version with the installed
 * one, then records the installed version. Any change in version name clears the bundle-data
 * blacklist flag. A higher major version also clears the active environment and deletes the
 * files-dir entries matched by LogFileNameFilter.
 */
package app.startup

import app.coroutines3.AppVersionUpdate
import app.logs.LogFileNameFilter
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.getPackageInfo2
import com.prinelio.core.util.extensions.getVersionName
import com.prinelio.core.util.extensions.parseMajorVersion
import kotlin.io.deleteRecursively

internal suspend fun UpgradeCleanupCoroutine(connectApp: ConnectApp) {
    val appVersionRepository = connectApp.appVersionRepository.get()
    val previousAppVersion = appVersionRepository.getPreviousAppVersion2()
    val previousVersion = connectApp.parseMajorVersion(previousAppVersion)
    if (connectApp.getVersionName() != previousAppVersion) {
        connectApp.dataLoadRepository.get().setBundleDataBlacklisted(false)
    }
    val gZLog = GZLog.External.instance
    gZLog.debug(
        "PreviousMajorVersion:" + previousVersion + " , CurrentMajorVersion:" + connectApp.parseMajorVersion(
            connectApp.getPackageInfo2(0L).versionName
        ),
        null
    )
    // Clean up data in cases of major app version change
    if (previousVersion < connectApp.parseMajorVersion(
            connectApp.getPackageInfo2(
                0L
            ).versionName
        )
    ) {
        gZLog.debug("Clearing previous data for app upgrade.", null)
        connectApp.dataLoadRepository.get().clearActiveEnvironment()
        val filesDir = connectApp.getFilesDir()
        if (filesDir != null) {
            // listFiles returns null when filesDir cannot be listed, hence the safe call;
            // deleteRecursively also removes matched directories along with their contents.
            val listFiles = filesDir.listFiles(LogFileNameFilter())
            listFiles?.forEach { file ->
                gZLog.debug("Deleting file " + file.path, null)
                file.deleteRecursively()
            }
        }
    }
    val versionName = connectApp.getVersionName()
    // Writes the current version name through AppVersionUpdate inside the DataStore's atomic
    // updateData transform.
    connectApp.appVersionRepository.get().appVersionDataStore.updateData { AppVersionUpdate(versionName).run(it) }
}
