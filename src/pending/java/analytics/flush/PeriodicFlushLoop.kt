package analytics.flush

import analytics.FlushEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.policies.FrequencyFlushPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PeriodicFlushLoop(
    private val policy: FrequencyFlushPolicy,
    private val analytics: Analytics
) {
    /**
     * A non-positive interval turns off periodic flushing. Otherwise one flush is sent at once,
     * then another every policy.flushIntervalInMillis milliseconds until the scope stops.
     */
    suspend fun run(scope: CoroutineScope) {
        if (policy.flushIntervalInMillis <= 0L) {
            return
        }
        while (scope.isActive) {
            analytics.timeline.applyClosure(FlushEvent)
            delay(policy.flushIntervalInMillis)
        }
    }
}
