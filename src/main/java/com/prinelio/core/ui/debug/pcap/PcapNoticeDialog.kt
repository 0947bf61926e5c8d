/*
 * Shows a message-only InfoDialog with no title or extra buttons, closed through onDismiss, as a
 * composable function of AnimatedVisibilityScope.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.ui.widget.dialog.InfoDialog

class PcapNoticeDialog(
    private val onDismiss: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        InfoDialog(
            message = stringResource(2131820905),
            onDismiss = onDismiss
        )
    }
}
