/*
 * Returns a copy of PcapData with its pcap replaced by the stored one, which may be null.
 */
package app.coroutines3

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.PcapData

internal class PcapDataUpdate(
    private val pcap: Pcap?,
) {
    operator fun invoke(value: PcapData): PcapData {
        return value.copy(
            pcap = pcap,
        )
    }
}
