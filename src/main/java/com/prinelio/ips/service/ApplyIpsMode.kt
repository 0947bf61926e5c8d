/*
 * Serves as the coroutine body that the location service launches on its own scope, so the switch
 * runs after setIPSNormalMode or setIPSNavMode has already returned.
 */
package com.prinelio.ips.service

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given mode on the service, passes it with the current event mask to the location manager,
 * and then runs the service's follow-up step.
 */
internal class ApplyIpsMode(
    private val service: GZMLocationService,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mode is stored before apply reads it back, so the location manager and the follow-up
        // step see the same value.
        service.currentMode = mode
        service.locationManager.apply(service.currentMode, service.mask.events, 0)
        // Re-requests fused updates at the new mode's rate: 1,000 ms for IPS_MODE_NAV and 2,000 ms
        // otherwise, or stops them if the service mode is Off.
        service.fusedManager()
    }
}
