package com.prinelio.core.ui.debug.pcap

import kotlinx.coroutines.flow.update

internal suspend fun PcapListViewModel.pcapStopSuspend() {
	_dialogVisible.update { false }
	
	val pcap = state.value.selected
	val site = route.mapSiteId
	
	// Reapplies the selected pcap as active for this site, then reloads the list to reflect it.
	repository.setActivePcap(pcap, site)
	
	loadPcaps()
}
