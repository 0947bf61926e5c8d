package com.prinelio.core.ui.nav

import kotlinx.coroutines.CoroutineScope

/** Launch block that runs [checkLocationServices]; with [initialDelay] it first waits for a location fix. */
class LocationServicesCheck(
    private val initialDelay: Boolean,
    private val viewModel: StartNavViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check runs in whichever coroutine launches this block; initialDelay is passed
        // through unchanged.
        checkLocationServices(viewModel, initialDelay)
    }
}
