/*
 * Waits out the controller's timeout, then logs and sends ConstraintsNotMet into the producer
 * scope, so a network request that never gets a callback still yields a state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.work.impl.constraints

import androidx.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class NetworkRequestTimeoutLambda(
    private val controller: NetworkRequestConstraintController,
    private val scope: ProducerScope<ConstraintsState>
) {
    suspend operator fun invoke() {
        delay(timeMillis = controller.timeoutMs)
        Logger.get().debug(
            Logger.tagWithPrefix("WorkConstraintsTracker"),
            "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${controller.timeoutMs} ms"
        )
        // trySend does not suspend; a failed send is ignored.
        scope.trySend(ConstraintsState.ConstraintsNotMet(7))
    }
}
