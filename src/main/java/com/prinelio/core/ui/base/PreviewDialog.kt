/*
 * Dialog fragment that shows the Preview composable as its only content, visible for tests.
 */
package com.prinelio.core.ui.base

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable

@VisibleForTesting
class PreviewDialog : BaseComposeDialogFragment()
{
    override fun createContent(): @Composable () -> Unit = {
        Preview()
    }
}
