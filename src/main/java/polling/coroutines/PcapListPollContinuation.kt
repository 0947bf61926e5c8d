/*
 * Returns getPcapsForSite on the pcap list source with 0 and false.
 */
package polling.coroutines

import com.prinelio.core.data.polling.PcapListDataSource

internal class PcapListPollContinuation(private val source: PcapListDataSource) {
    suspend fun run() = source.getPcapsForSite(0, false)
}
