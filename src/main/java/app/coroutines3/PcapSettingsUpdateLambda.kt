package app.coroutines3

import com.prinelio.core.model.store.PcapData
import kotlin.coroutines.Continuation

/**
 * Writes the pcap settings' IPS flag (off together with path capture is playback mode); the other
 * settings keep their values. The second argument is the continuation slot its callers pass, unused.
 */
class PcapSettingsUpdateLambda(private val enabled: Boolean, continuation: Continuation<*>?) : suspend (PcapData) -> PcapData {
    /**
     * Only isIpsEnabled is set; path capture keeps its value, so reaching playback mode takes both
     * updates.
     */
    override suspend fun invoke(pcapData: PcapData): PcapData =
        pcapData.copy(settings = pcapData.settings.copy(isIpsEnabled = enabled))
}
