/*
 * Shows a two-button confirmation dialog through InfoDialog, with every text read from string
 * resources, as a composable function of AnimatedVisibilityScope.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.ui.widget.dialog.InfoDialog

class PcapConfirmDialog(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val title = stringResource(2131821522)
        val message = stringResource(2131821521)
        val confirmText = stringResource(2131821520)
        val dismissText = stringResource(2131820645)
        InfoDialog(
            title = title,
            message = message,
            dismissText = dismissText,
            confirmText = confirmText,
            onDismissClick = onDismiss,
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }
}
