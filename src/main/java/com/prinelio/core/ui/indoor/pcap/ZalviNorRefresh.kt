@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor.pcap

import kotlinx.coroutines.flow.update

/**
 * Refreshes the internal [ZalviNorViewModel.pcapChangeState], which tells whether a PCAP file is
 * playing, whether the site's PCAP is the selected or the fallback one and whether the selected
 * one belongs to the active site.
 */
internal suspend fun ZalviNorViewModel.updatePcapChangeData() {
    // The site is read once, so the lookup and the validity check below both use the same value.
    val siteId = mapSiteId
    val currentPcap = pcapsRepository.getPcapById(siteId)

    // Determine if any file is currently playing, regardless of its ID.
    val isAnyPcapPlaying = pcapsRepository.playingPcap != null

    // Every flag is recomputed together, so one update never mixes values from two refreshes.
    pcapChangeState.update {
        ZalviNorViewModel.PcapChangeData(
            isPcapPlaying = isAnyPcapPlaying,

            // Selected only when the compared PCAP exists and the IDs match
            isDefaultPcapActive = fallbackPcap != null && currentPcap?.id == fallbackPcap?.id,
            isDownloadedPcapActive = selectedPcap != null && currentPcap?.id == selectedPcap?.id,

            // Logic for validity and availability
            isDownloadedPcapValid = selectedPcap?.site == siteId,
            siteHasDefaultPcap = fallbackPcap != null,
        )
    }
}
