/*
 * Shows an informational dialog through InfoDialog, with title and message from string resources;
 * because the class is a composable function of AnimatedVisibilityScope, a host can invoke it as
 * animated content.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.ui.widget.dialog.InfoDialog

class PcapInfoDialog(
    private val onDismiss: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        InfoDialog(
            title = stringResource(2131821236),
            message = stringResource(2131821235),
            onDismiss = onDismiss
        )
    }
}
