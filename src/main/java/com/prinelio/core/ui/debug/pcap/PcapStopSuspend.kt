package com.prinelio.core.ui.debug.pcap

import kotlinx.coroutines.flow.update

internal suspend fun PcapListViewModel.pcapStopSuspend() {
	_dialogVisible.update { false }
	
	val pcap = state.value.selected
	val site = route.mapSiteId
	
	// Clears this site's active pcap, then reloads the list to reflect it.
	repository.pcapStore.updateData { it.copy(activePcaps = it.activePcaps - repository.makeMapKey(site)) }
	
	loadPcaps()
}
