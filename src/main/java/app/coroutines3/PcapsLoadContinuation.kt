/*
 * Replays the stored pcap through the pcaps repository and returns the repository's result
 * untyped, as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap

internal class PcapsLoadContinuation(
    private val repository: PcapsRepository,
    private val pcap: Pcap,
) {
    suspend operator fun invoke(): Any? {
        return repository.replayPcap(this.pcap)
    }
}
