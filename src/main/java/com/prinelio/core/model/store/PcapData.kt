/*
 * Serializable Pcap state: a recent selection, a string-keyed active map, a downloaded list and
 * settings, all defaulted so PcapData() starts empty.
 */
package com.prinelio.core.model.store

import com.prinelio.core.model.remote.api.pcap.Pcap
import kotlinx.serialization.Serializable

@Serializable
data class PcapData(
    val recentSelectedPcap: Pcap? = null,
    val activePcaps: Map<String, Pcap> = emptyMap(),
    val downloadedPcaps: List<Pcap> = emptyList(),
    val settings: PcapSettings = PcapSettings(),
)
