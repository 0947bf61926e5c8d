/*
 * On a true steps-confirm event, resets the flag and logs a self-guided dismiss for the steps
 * confirmation. It then shows a confirmation dialog with a single neutral button.
 */
package app.nav.ui

import com.prinelio.core.R
import androidx.appcompat.app.AlertDialog
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import app.ui.callbacks2.IndoorNavDialogClickListener
import kotlinx.coroutines.flow.FlowCollector

class StepsConfirmCollector(private val fragment: IndoorNavFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            (fragment.viewModelLazy.value as IndoorNavViewModel).stepsConfirmEvent.value = false
            IndoorNavFragment.logSelfGuidedDismiss("steps", "confirm", false)
            val context = fragment.context
            // A fragment that is not attached to a context returns null here. In that case no
            // dialog is shown, although the flag is still reset and the event still logged.
            if (context != null) {
                fragment.createDialog(AlertDialog.Builder(context)
                    .setTitle(R.string.confirm_steps_dialog_title)
                    .setMessage(R.string.confirm_steps_dialog_content)
                    .setNeutralButton(R.string.ok, IndoorNavDialogClickListener(1))
                )
            }
        }
    }
}
