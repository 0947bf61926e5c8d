/*
 * Turns each non-null GlobalPromptEvent from a flow into UI on the main activity: update prompts
 * and in-app update launches, data-reload dialogs or restarts, and welcome dialogs for a site or
 * parking spot. Null events are ignored. The branches share activity state (updateModalName,
 * updateDialog, welcomeSiteDialog and welcomeParkingDialog) and dismiss an earlier dialog of the
 * same kind before showing a new one. The welcome branches also clear the welcome repository's
 * modal state once they take the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.startup.ReloadState
import app.ui.callbacks.DialogClickListener
import app.ui.callbacks.DismissListener
import app.ui.callbacks.InAppUpdateDialogClickListener
import com.google.android.play.core.install.model.AppUpdateType
import com.prinelio.core.R
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.model.local.prompt.GlobalPromptEvent
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.main.MainViewModel
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.parking.spot.SpotParkingFragment
import com.prinelio.core.ui.welcome.WelcomeDialog
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MainPromptCollector(private val activity: MainActivity) : FlowCollector<GlobalPromptEvent?> {

    override suspend fun emit(event: GlobalPromptEvent?) {
        if (event != null) handleAppEvent(activity, activity.startNavViewModel, event)
    }

    /**
     * Dispatches on the event's concrete type. startNavViewModel is Lazy, and its value is only
     * read in the two welcome branches.
     */
    private fun handleAppEvent(activity: MainActivity, startNavViewModel: Lazy<StartNavViewModel>, event: GlobalPromptEvent) {
        GZLog.External.debug("handleAppEvent: ${event::class.java.simpleName}")
        when (event) {
            is GlobalPromptEvent.AppLaunchImmediateUpdateReq -> {
                // An immediate update both shows the not-supported message and starts the
                // immediate in-app update flow with activity.immediateUpdateType.
                activity.updateModalName = "notSupported"
                MainViewModel.logUpdateModalEvent("notSupported")
                activity.showUpdateNotSupported(event.message)
                activity.mainViewModel.value.launchAppUpdate(activity.immediateUpdateType, AppUpdateType.IMMEDIATE)
            }
            is GlobalPromptEvent.AppShowUpdatePromptNotSupported -> {
                // Shows the same prompt as the branch above, but starts no update flow; the mapper
                // picks this event when the in-app update is unavailable.
                activity.updateModalName = "notSupported"
                MainViewModel.logUpdateModalEvent("notSupported")
                activity.showUpdateNotSupported(event.message)
            }

            is GlobalPromptEvent.AppLaunchFlexibleUpdateReq -> {
                // The event's modal name is stored on the activity and logged before the flexible
                // update flow is launched.
                activity.updateModalName = event.modalName
                MainViewModel.logUpdateModalEvent(event.modalName)
                activity.mainViewModel.value.launchAppUpdate(activity.flexibleUpdateType, AppUpdateType.FLEXIBLE)
            }
            is GlobalPromptEvent.AppShowFlexibleUpdateDownloaded -> {
                // dismiss a previously shown update dialog
                activity.updateDialog?.takeIf { !activity.isFinishing }?.dismiss()
                GZLog.External.debug("InAppUpdate: Prompting User to Install Downloaded App Update")
                val inAppUpdateAlert = AlertDialog.Builder(activity).apply {
                    setTitle(activity.getString(R.string.prompt_flexible_update_install_title))
                    // The message template takes the app name as its format argument.
                    setMessage(
                        String.format(
                            activity.getString(R.string.prompt_flexible_update_install_message),
                            activity.getString(R.string.drawer_app_name)
                        )
                    )
                    // Both buttons use InAppUpdateDialogClickListener, with different codes, and
                    // the dialog can't be cancelled, so the user must choose one of them.
                    setPositiveButton(
                        activity.getString(R.string.prompt_dostuff_option),
                        InAppUpdateDialogClickListener(activity, 1)
                    )
                    setNegativeButton(
                        R.string.prompt_later_option,
                        InAppUpdateDialogClickListener(activity, 2)
                    )
                    setCancelable(false)
                }
                activity.showAlert(inAppUpdateAlert, false)
            }

            is GlobalPromptEvent.DataShowForceUpdateInProgress -> {
                activity.showForceUpdateInProgress()
            }
            is GlobalPromptEvent.DataStartReloadRestart -> {
                (activity.application as ConnectApp).restartApp()
            }
            is GlobalPromptEvent.DataShowSoftUpdate -> {
                (activity.application as ConnectApp).apply { reloadState = ReloadState.PENDING }
                // This one holder instance is passed to both click listeners and the dismiss
                // listener, so all three share the same DialogInterface slot. reloadState is
                // already PENDING at this point.
                val clickListener = Ref.ObjectRef<DialogInterface>()
                activity.updateDialog?.takeIf { !activity.isFinishing }?.dismiss()
                // The dialog returned by showAlert is kept in updateDialog, so a later soft-update
                // or downloaded-update event can dismiss it.
                activity.updateDialog = activity.showAlert(AlertDialog.Builder(activity).apply {
                    setTitle(R.string.new_data_available_header)
                    setMessage(R.string.new_data_available_message)
                    setPositiveButton(R.string.action_download, DialogClickListener(clickListener, activity, 0))
                    setNegativeButton(R.string.new_data_available_later, DialogClickListener(clickListener, activity, 1))
                    setOnDismissListener(DismissListener(0, activity, clickListener))
                }, true)
                    .also {
                        // A modal analytics event with type softUpdate is tracked once the dialog
                        // has been shown.
                        AnalyticsManager.trackModal(
                            "UpdateModal",
                            AnalyticsManager.withCommonProperties(mapOf("type" to "softUpdate"))
                        )
                    }
            }
            is GlobalPromptEvent.WelcomeSite -> {
                // The site welcome is skipped while SpotParkingFragment is current or a locating
                // overlay is present. The return comes before the modal state is cleared, so the
                // event stays pending.
                if (activity.currentFragment() is SpotParkingFragment || startNavViewModel.value.locatingOverlayFlow.value != null) return
                activity.welcomeSiteDialog?.dismiss()
                activity.mainViewModel.value.welcomeRepository.get().welcomeModalState.value = null

                // The dialog receives the site id through its arguments bundle under the key
                // mapSiteId.
                activity.welcomeSiteDialog = WelcomeDialog().apply {
                    arguments = bundleOf("mapSiteId" to event.mapSiteId)
                }
                activity.welcomeSiteDialog?.show(activity.supportFragmentManager, "")
            }
            is GlobalPromptEvent.WelcomeParking -> {
                // The parking welcome also yields to a site welcome dialog that is showing, so it
                // is not opened on top of one.
                if (activity.currentFragment() is SpotParkingFragment ||
                    activity.welcomeSiteDialog?.dialog?.isShowing == true ||
                    startNavViewModel.value.locatingOverlayFlow.value != null
                ) return

                // Any earlier parking dialog is dismissed and the welcome modal state is reset
                // before the new dialog is created.
                activity.welcomeParkingDialog?.dismiss()
                activity.mainViewModel.value.welcomeRepository.get().welcomeModalState.value = null

                activity.welcomeParkingDialog = WelcomeDialog().apply {
                    arguments = bundleOf("parkingPoiId" to event.parkingPoiId)
                }
                activity.welcomeParkingDialog?.show(activity.supportFragmentManager, "")
            }

        }
    }
}
