/*
 * Passes the dialog's featureCallout to the view model's recordDismissal, then dismisses the
 * dialog, so the record is made before it closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.indoor.pcap

import com.prinelio.core.ui.indoor.TooltipDialog
import com.prinelio.core.ui.indoor.TooltipDialogViewModel

class TooltipDismissTask(
    private val viewModel: TooltipDialogViewModel,
    private val dialog: TooltipDialog
) {
    suspend fun run() {
        viewModel.recordDismissal(dialog.featureCallout)
        dialog.dismiss()
    }
}
