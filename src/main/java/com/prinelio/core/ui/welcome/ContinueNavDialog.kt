package com.prinelio.core.ui.welcome

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import app.welcome.ContinueNavDialogHiltBase
import com.prinelio.core.ui.nav.StartNavViewModel
import dagger.hilt.android.AndroidEntryPoint

/** Modal dialog offering to continue navigation */
@AndroidEntryPoint
class ContinueNavDialog : ContinueNavDialogHiltBase() {
    /**
     * Shared StartNavViewModel, scoped to the activity's ViewModelStore.
     */
    private val startNavViewModel: StartNavViewModel by activityViewModels()

    /**
     * Both buttons simply dismiss. The content records which one was pressed in
     * ContinueNavViewModel.pendingAction.
     */
    override fun content(): @Composable (() -> Unit) {
        return {
            ContinueNavDialogContent(
                onContinueNavClick = { dismiss() },
                onDismissClick = { dismiss() },
            )
        }
    }
}
