package com.prinelio.core.ui.base

/**
 * Acts on the legacy navigation triggers [viewModel] posts, for as long as this dialog's view
 * lives (see [DialogObserverCoroutine]).
 */
fun BaseComposeDialogFragment.observeDialog(viewModel: BaseViewModel) {
    DialogObserverCoroutine(viewModel, this).run()
}
