/*
 * Turns one startup action into navigation. A fatal error opens the error screen, and a ready
 * state without a link opens the main screen. A ready state with a link opens that link only once.
 */
package com.prinelio.core.ui.startup

import android.content.Intent
import callbacks.DashboardActionCallback
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.error.ErrorActivity
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.navigation.ActionHandler

class StartupActionHandler(
    private val action: StartupViewModel.StartupAction,
    private val activity: StartupActivity
) {
    fun handle() {
        GZLog.External.instance.debug("StartupState: $action", null)
        // A fatal error ends handling here, whether or not an error screen was started.
        if (action == StartupViewModel.StartupAction.FatalError) {
            if (!activity.isLaunchingActivity) {
                val intent = Intent(activity, ErrorActivity::class.java)
                intent.putExtra("mock_error", false)
                activity.startActivity(intent)
            }
            return
        }

        if (action is StartupViewModel.StartupAction.HandleAction) {
            val resolvedDeepLink = action.deepLink
            val deepLinkUrl =
                if (resolvedDeepLink != null) resolvedDeepLink.gozioLink else null
            // With no link target, the main screen is opened unless the activity's
            // isLaunchingActivity flag is set.
            if (deepLinkUrl == null) {
                if (activity.isLaunchingActivity) {
                    return
                }
                activity.startActivity(Intent(activity, MainActivity::class.java))
                return
            }

            if (!activity.isLaunchingActivity && !activity.startupComplete) {
                // This is set before the link opens, so a later HandleAction on this activity does
                // not open the link a second time.
                activity.startupComplete = true
                ActionHandler.openActionUrl(activity.actionHandler,
                    activity,
                    deepLinkUrl.toString(),
                    dismiss = DashboardActionCallback(activity, 8)
                )
            }
        }
    }
}
