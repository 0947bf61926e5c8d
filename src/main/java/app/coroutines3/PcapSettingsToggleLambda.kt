package app.coroutines3

import com.prinelio.core.model.store.PcapData
import kotlin.coroutines.Continuation

/**
 * Writes the pcap settings' path-capture flag; the other settings keep their values. The second
 * argument is the continuation slot its callers pass, unused.
 */
class PcapSettingsToggleLambda(private val enabled: Boolean, continuation: Continuation<*>?) : suspend (PcapData) -> PcapData {
    /**
     * Only isPathCaptureEnabled is set; it is written as given even when already equal.
     */
    override suspend fun invoke(pcapData: PcapData): PcapData =
        pcapData.copy(settings = pcapData.settings.copy(isPathCaptureEnabled = enabled))
}
