/*
 * Posts a change-PCAP event for ChangePcapEffect unless settings are missing or path capture or
 * IPS is enabled.
 */
package com.prinelio.core.ui.debug

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PcapSiteResolver(
    viewModel: DebugSettingsViewModel,
) {
    val placesRepository = viewModel.placesRepository
    val settings = viewModel.pcapSettings.first() ?: return
    if (settings.isPathCaptureEnabled || settings.isIpsEnabled) {
        return
    }
    // A site id is sent only when exactly one site exists and exactly one place map is listed;
    // otherwise null routes to the site list.
    val siteId = if (placesRepository.siteDao.count() != 1) null
    else {
        val sites = placesRepository.placeMaps.value.first()
        val single = sites?.singleOrNull()
        single?.mapSiteId
    }
    viewModel.changePcapEvent.update { DebugSettingsViewModel.ChangePcapEvent(siteId) }
}
