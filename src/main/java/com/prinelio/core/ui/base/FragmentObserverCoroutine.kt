/*
 * Binds the view model's live data to the fragment's dispatch for the fragment's view lifecycle.
 */
package com.prinelio.core.ui.base

import androidx.lifecycle.Observer

class FragmentObserverCoroutine(
    private val viewModel: BaseViewModel,
    private val fragment: BaseFragment
) {
    fun run() {
        viewModel.liveData.observe( fragment.viewLifecycleOwner,
            Observer( fragment::dispatch ) )
    }
}
