/*
 * Runs updatePcaps on the pcap list source with 0 and false.
 */
package polling.coroutines

import com.prinelio.core.data.polling.PcapListDataSource

internal class PcapListCountContinuation(private val source: PcapListDataSource) {
    suspend fun run() = source.updatePcaps(0, false)
}
