/*
 * Suspends and returns the pcap list source's URL from its getUrl call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package polling.coroutines

import com.prinelio.core.data.polling.PcapListDataSource

internal class PcapListFetchContinuation(private val source: PcapListDataSource) {
    suspend fun run() = source.getUrl()
}
