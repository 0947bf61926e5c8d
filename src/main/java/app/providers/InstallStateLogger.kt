/*
 * Logs each Play in-app update install state it receives and changes nothing else. Failures go to
 * the external error log with the install error code, and every other status goes to on-device
 * debug logs.
 */
package app.providers

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.prinelio.core.platform.GZLog

internal class InstallStateLogger : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // Progress is logged as raw byte counts, with no percentage computed.
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                GZLog.OnDevice.debug("InAppUpdate: BytesDownloaded: $bytesDownloaded of $totalBytesToDownload", null)
            }

            InstallStatus.FAILED -> {
                GZLog.External.errorExternal("InAppUpdate: Failure Code - ${state.installErrorCode()}")
            }

            else -> GZLog.OnDevice.debug("InAppUpdate: Install Status - ${state.installStatus()}", null)
        }
    }
}
