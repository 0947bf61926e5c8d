/*
 * Waits for a background data reload to end, then restarts the app or shows the error screen. When
 * no dialog is showing, it first posts an ActivityRunnable to the current activity's UI thread. A
 * final state of NONE does nothing, and the loop only ends when something else moves reloadState
 * out of IN_PROGRESS.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import app.runnables.ActivityRunnable
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.delay

internal suspend fun ReloadDialogCoroutine(connectApp: ConnectApp) {
    GZLog.External.instance.debug("Reloading after background data download", null)

    var reloadState: ReloadState

    val dialog = connectApp.activeDialog
    if (dialog == null || !dialog.isShowing()) {
        val activity = connectApp.currentActivity
        if (activity != null) {
            activity.runOnUiThread(ActivityRunnable(3, connectApp, activity))
        }
    }

    // The do-while sleeps before the first check, so even a reload that has already finished is
    // seen only after at least 500 ms.
    do {
        delay(500)
        reloadState = connectApp.reloadState
    } while (reloadState == ReloadState.IN_PROGRESS)

    if (reloadState == ReloadState.FAILURE) {
        GZLog.External.instance.debug("Reload failed", null)
        val activeDialog = connectApp.activeDialog
        activeDialog?.dismiss()
        connectApp.reloadState = ReloadState.NONE

        connectApp.showErrorActivity()
    } else if (reloadState == ReloadState.SUCCESS) {
        GZLog.External.instance.debug("Reload succeeded", null)
        connectApp.reloadState = ReloadState.NONE
        connectApp.restartApplication()
    }
}
