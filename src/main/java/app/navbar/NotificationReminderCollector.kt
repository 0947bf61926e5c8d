/*
 * Reacts to the reminder badge flow. On each true value it resets the flag, shows an alert asking
 * the user to allow notifications, and logs analytics. The positive button opens
 * NotificationReminderPopUpActivity and records acceptance in a shared boolean ref. The negative
 * button records a decline. The dismiss listener reads that ref to log which choice was made.
 * False values do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navbar

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationReminderCollector(private val fragment: NavBarFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isVisible: Boolean) {
        if (isVisible) {
            val doNotShow = fragment.viewModel.reminderBadgeVisibility
            // Clearing the flag first lets a later update to true show the dialog again.
            doNotShow.update { false }
            val doNotShowRef = Ref.BooleanRef()
            val context = fragment.context
            if (context != null) {
                val dialogBuilder = AlertDialog.Builder(context)
                    .setTitle(R.string.nav_bar_notification_reminder_popup_title)
                    .apply {
                        // The message names the app
                        setMessage(fragment.requireContext().getString(R.string.nav_bar_notification_reminder_popup_description, fragment.getString(R.string.app_name)))
                    }
                    .setPositiveButton(2131821262) { _: DialogInterface, _: Int ->
                        val context2 = fragment.context ?: return@setPositiveButton
                        context2.startActivity(NotificationReminderPopUpActivity.newIntent(context2))
                        // This is set only after the activity starts. If the fragment has lost its
                        // context, the ref stays false and dismissal logs a decline.
                        doNotShowRef.element = true
                    }
                    .setNegativeButton(2131820669) { _: DialogInterface, _: Int ->
                        doNotShowRef.element = false
                    }
                // Dismissing without pressing either button leaves the ref at its initial false,
                // so that case is also logged as a decline.
                dialogBuilder.setOnDismissListener { _: DialogInterface ->
                    if (doNotShowRef.element) {
                        AnalyticsManager.Companion.trackSimpleEvent("NotificationReminderAccepted")
                    } else {
                        AnalyticsManager.Companion.trackSimpleEvent("NotificationReminderDecline")
                    }
                }
                BaseFragment.createDialog(fragment, dialogBuilder)
            }
            // The modal event is logged even when the fragment has no context and no dialog was
            // shown.
            AnalyticsManager.Companion.trackSimpleEvent("NotificationReminderModal")
        }
    }
}
