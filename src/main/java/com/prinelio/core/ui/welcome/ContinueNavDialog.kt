package com.prinelio.core.ui.welcome

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.welcome.ContinueNavDialogHiltBase
import com.prinelio.core.ui.nav.StartNavViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Modal dialog offering to continue navigation */
@AndroidEntryPoint
class ContinueNavDialog : ContinueNavDialogHiltBase() {
    /**
     * Shared StartNavViewModel, scoped to the activity's ViewModelStore.
     */
    private val startNavViewModel: StartNavViewModel by activityViewModels()

    /**
     * Continue resumes navigation on the stored route; both close. The content records which one was pressed in
     * ContinueNavViewModel.pendingAction.
     */
    override fun content(): @Composable (() -> Unit) {
        return {
            ContinueNavDialogContent(
                onContinueNavClick = { startNavViewModel.viewModelScope.launch { startNavViewModel.loadSavedParking() }; dismiss() },
                onDismissClick = { dismiss() },
            )
        }
    }
}
