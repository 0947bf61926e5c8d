package com.prinelio.core.ui.base

/**
 * Subscribes [fragment] to the results of type [R] this view model posts: [subscribe] wires them.
 * Runs only once the fragment has a view, since the subscription lives with the view.
 */
@Suppress("UNUSED_PARAMETER")
fun <R> BaseViewModel.subscribeToFlowHelper(fragment: BaseFragment, subscribe: () -> Unit) {
    // Without a view, subscribe is skipped rather than deferred; call again once the view exists.
    if (fragment.view != null) subscribe()
}
