/*
 * Turns Play in-app update install states into repository updates and logs. The downloading and
 * downloaded states post events to the AppVersionRepository, and the downloaded state also sets
 * its update-in-progress flag. Failures and other statuses are only logged.
 */
package app.providers

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.platform.GZLog

internal class InstallStateRepositoryUpdater(private val repository: AppVersionRepository) :
    InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // Each progress callback posts the same event again, so listeners may receive it many
            // times during one download.
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                GZLog.OnDevice.debug("InAppUpdate: BytesDownloaded: $bytesDownloaded of $totalBytesToDownload", null)
                repository.postAppUpdateEvent(AppUpdateEvent.FlexibleAppUpdateDownloading)
            }

            // A failure posts no event and leaves the in-progress flag untouched.
            InstallStatus.FAILED -> {
                GZLog.External.errorExternal("InAppUpdate: Failure Code - ${state.installErrorCode()}")
            }

            InstallStatus.DOWNLOADED -> {
                repository.setUpdateInstallInProgress(true)
                repository.postAppUpdateEvent(AppUpdateEvent.FlexibleAppUpdateDownloaded)
            }

            else -> GZLog.External.debug("InAppUpdate: Install Status - ${state.installStatus()}", null)
        }
    }
}
