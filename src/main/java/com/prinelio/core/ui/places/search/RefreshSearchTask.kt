package com.prinelio.core.ui.places.search

import kotlin.coroutines.Continuation

/**
 * Refreshes the place search results after the sort changed. Called as the coroutine block
 * (scope, continuation); it finishes without suspending.
 */
class RefreshSearchTask(
    private val viewModel: PlaceSearchViewModel,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are ignored; the refresh runs synchronously and Unit is returned, so the
     * caller never suspends here.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.refreshResults()
        return Unit
    }
}
