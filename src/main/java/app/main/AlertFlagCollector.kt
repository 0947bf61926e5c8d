/*
 * Reacts to a Boolean flow from the main activity. On each true value it clears the view model's
 * updateModalState flag and shows a non-cancelable alert with a single neutral button; false
 * values do nothing.
 */
package app.main

import androidx.appcompat.app.AlertDialog
import app.ui.callbacks.InAppUpdateDismissListener
import com.prinelio.core.R
import com.prinelio.core.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class AlertFlagCollector(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            val updateFlag = activity.mainViewModel.value.updateModalState
            // reset the flag before showing the dialog
            updateFlag.value = false
            val inAppUpdateAlert = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.prompt_up_to_date_title))
                setMessage(R.string.prompt_up_to_date_message)
                setNeutralButton(R.string.prompt_claro_option, null)
                setOnDismissListener(InAppUpdateDismissListener(activity, 1))
                // Because the dialog can't be cancelled, only the neutral button closes it, and
                // that close then runs the dismiss listener.
                setCancelable(false)
            }
            activity.showAlert(inAppUpdateAlert, false)
        }
    }
}
