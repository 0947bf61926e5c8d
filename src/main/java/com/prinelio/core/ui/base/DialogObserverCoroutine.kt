/*
 * Binds the view model's live data to the dialog's dispatch for the dialog's view lifecycle.
 */
package com.prinelio.core.ui.base

import androidx.lifecycle.Observer

class DialogObserverCoroutine(
    private val viewModel: BaseViewModel,
    private val fragment: BaseComposeDialogFragment
) {
    fun run() {
        viewModel.liveData.observe( fragment.viewLifecycleOwner,
            Observer( fragment::dispatch ) )
    }
}
