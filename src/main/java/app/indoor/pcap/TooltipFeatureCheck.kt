@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.indoor.pcap

import com.prinelio.core.ui.indoor.TooltipDialog

class TooltipFeatureCheck(
    private val dialog: TooltipDialog
) {
    /**
     * Записывает факт закрытия подсказки для фичи диалога.
     */
    suspend fun check() {
        // Only records the dismissal and never closes the dialog.
        dialog.viewModel.recordDismissal(dialog.featureCallout)
    }
}
