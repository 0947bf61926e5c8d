/*
 * Sets selectedPcap through findPcapById with mapSiteId and fallbackPcap to that site's default.
 * It then calls updatePcapChangeData, after both values are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zalvinor

import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel
import com.prinelio.core.ui.indoor.pcap.updatePcapChangeData

internal val zalviNorLoader: suspend ZalviNorViewModel.() -> Unit = {
    selectedPcap = pcapsRepository.findPcapById(mapSiteId)
    fallbackPcap = pcapsRepository.getDefaultPcap(mapSiteId)
    updatePcapChangeData()
}
