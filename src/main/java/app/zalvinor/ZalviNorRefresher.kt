/*
 * Calls updatePcapChangeData again without reloading selectedPcap or fallbackPcap, unlike
 * zalviNorLoader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zalvinor

import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel
import com.prinelio.core.ui.indoor.pcap.updatePcapChangeData

internal val zalviNorRefresher: suspend ZalviNorViewModel.() -> Unit = {
    updatePcapChangeData()
}
