/*
 * Applies Segment settings and storage updates as a suspend callback chosen by kind. Kind 0 reads
 * the metrics sample rate from a System and may start telemetry, kind 1 stores user info, and any
 * other kind stores the System through the receiver.
 */
package analytics

import com.segment.analytics.kotlin.core.System
import com.segment.analytics.kotlin.core.Telemetry
import com.segment.analytics.kotlin.core.UserInfo
import com.segment.analytics.kotlin.core.utilities.StorageImpl
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive

class TelemetrySystemUpdater(
    val kind: Int = 0,
    private val receiver: Any = Telemetry
) : suspend (Any?) -> Any?
{
    override suspend fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                val system = p1 as System
                val settings = system.settings
                if (settings != null) {
                    val sampleRate = settings.metrics["sampleRate"]?.jsonPrimitive
                    if (sampleRate != null) {
                        Telemetry.sampleRate = sampleRate.content.toDouble()
                        val sampleRate = Telemetry.sampleRate
                        if (!Telemetry.started && sampleRate != 0.0) {
                            Telemetry.started = true
                            // Started is set before this roll, so the sampling decision is made
                            // once. With a rate of 0.25, a roll of 0.6 clears the queued events
                            // and the byte count, while a roll of 0.1 keeps them.
                            if (Math.random() > Telemetry.sampleRate) {
                                Telemetry.queue.clear()
                                Telemetry.queueBytes = 0
                            }
                            Telemetry.telemetryScope.launch(Telemetry.telemetryDispatcher) { }
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val userInfo = p1 as UserInfo
                // Kinds other than 0 cast the receiver, so they need a StorageImpl instead of the
                // default Telemetry.
                return (receiver as StorageImpl).userInfoUpdate(userInfo)
            }
        }
        val system = p1 as System
        return (receiver as StorageImpl).systemUpdate(system)
    }

}
