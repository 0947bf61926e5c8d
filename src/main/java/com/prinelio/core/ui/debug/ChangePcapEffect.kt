/*
 * Consumes a pending change-PCAP event by clearing it in the view model, then navigating to the
 * PCAP list for the event's site or, with no site id, to the site list.
 */
package com.prinelio.core.ui.debug

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.prinelio.core.model.local.nav.NavHostRoute
import kotlinx.coroutines.flow.update

internal suspend fun ChangePcapEffect(
    eventState: MutableState<DebugSettingsViewModel.ChangePcapEvent?>,
    viewModel: DebugSettingsViewModel,
    navController: NavController,
) {
    // Returns without navigating when no event is pending; otherwise destructures the event's site
    // id.
    val (siteId) = eventState.value ?: return
    // swallow event
    viewModel.changePcapEvent.update { null }
    if (siteId != null) {
        navController.navigate(NavHostRoute.Debug.PcapSettings.PcapList(mapSiteId = siteId.toInt()))
    } else {
        navController.navigate(NavHostRoute.Debug.PcapSettings.SiteList)
    }
}
