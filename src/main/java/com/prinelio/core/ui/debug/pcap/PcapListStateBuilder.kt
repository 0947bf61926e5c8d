/*
 * Turns loaded pcaps into the pcap list screen state: it keeps pcaps of the view model's current
 * map site, merges in extra pcaps by id, filters by show type and search text, then sorts. The
 * site's default pcap is looked up separately, from the unfiltered input.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState

class PcapListStateBuilder(
    private val viewModel: PcapListViewModel
) {
    suspend fun build(
        pcaps: List<Pcap>,
        extraPcaps: List<Pcap>,
        searchQuery: String,
        showType: PcapListViewModel.PcapShowType,
        isLoading: Boolean
    ): PcapListViewModel.PcapListState {
        val siteSpecificPcaps = pcaps.filter { it.site == viewModel.locationState.mapSiteId }.toMutableList()
        // Append extra pcaps whose id is not already in the list
        extraPcaps.forEach { extra ->
            if (siteSpecificPcaps.none { existing -> existing.id == extra.id }) {
                siteSpecificPcaps.add(extra)
            }
        }

        // Search is a case-sensitive substring match on notes or any tag, and a blank query keeps
        // all. Default pcaps sort first, then higher ids.
        val pcapList = siteSpecificPcaps.filter { pcap ->
            when (showType) {
                PcapListViewModel.PcapShowType.ALL -> true
                PcapListViewModel.PcapShowType.ONLY_DOWNLOADED_AND_ACTIVE -> {
                    pcap.state in listOf(PcapState.DOWNLOADED, PcapState.ACTIVE) || pcap.isDefaultPcap
                }
                PcapListViewModel.PcapShowType.ONLY_IPHONE -> {
                    pcap.deviceInfo.contains("iphone")
                }
                PcapListViewModel.PcapShowType.IGNORE_IPHONE -> {
                    // Matching is case-sensitive, and device info exactly "DEFAULT" is also
                    // dropped here.
                    !pcap.deviceInfo.contains("iphone") && pcap.deviceInfo != "DEFAULT"
                }
                PcapListViewModel.PcapShowType.ONLY_ASSIGNED -> {
                    !viewModel.pcapsRepository.getPcapRouteLabel(pcap).isNullOrEmpty()
                }
            }
        }.filter { pcap ->
            searchQuery.isBlank() ||
                pcap.notes.contains(searchQuery) ||
                pcap.tags.any { tag -> tag.contains(searchQuery) }
        }.sortedWith(
            compareByDescending<Pcap> { pcap -> pcap.isDefaultPcap }
                .thenByDescending { pcap -> pcap.id }
        )

        // Reads the raw pcaps, so the default is still set when the filters hide it.
        val siteDefaultPcap = pcaps.find { pcap ->
            pcap.site == viewModel.locationState.mapSiteId && pcap.isDefaultPcap
        }

        return PcapListViewModel.PcapListState(
            isLoading = isLoading,
            pcaps = pcapList,
            defaultPcap = siteDefaultPcap,
            showType = showType,
            searchQuery = searchQuery,
            showFilterStats = !isLoading && searchQuery.isNotBlank()
        )
    }
}
