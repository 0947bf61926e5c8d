package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.pcap.PcapState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun PcapListViewModel.pcapDashboardRedirect() {
	// Clears any previous play progress before choosing what to play.
	_progressPlay.update { null }
	
	val data = state.value
	// Keep the current pcap only if it belongs to this network and site,
	// otherwise fall back to the active or selected one and make it current
	val pcap = currentPcap.value
		?.takeIf { it.network == connectHost.network.name && it.site == route.mapSiteId }
		?: (data.pcaps.find { it.state == PcapState.ACTIVE } ?: data.selected)
			?.also { repository.setActivePcap(it, route.mapSiteId) }
		?: run {
			// With no matching, active or selected pcap, this sets the flag and returns without
			// playing or navigating.
			_noPcapFound.update { true }
			return
		}
	
	repository.play(pcap)
	
	// Gives playback half a second to start before the dashboard opens.
	delay(500)

	navigator.onTrigger(trigger = NavTrigger.Action(url = "gozio://open/dashboard"))
}
