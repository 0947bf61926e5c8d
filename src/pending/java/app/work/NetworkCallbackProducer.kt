/*
 * Feeds network state into a producer channel for a controller. It launches a
 * NetworkRequestTimeoutJob, then registers a network callback for the required request. The
 * producer stays open until it is closed.
 */
package app.work

import androidx.work.Constraints
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.NetworkRequestConstraintControllerTrackNetworkCallbackClosure1x1
import minified.androidx.work.impl.constraints.WorkConstraintsTrackerKt
import minified.androidx.work.impl.constraints.NetworkRequestTimeoutJob
import callbacks.NetworkCallbackCleanup
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class NetworkCallbackProducer
    (private val constraints: Constraints, private val controller: NetworkRequestConstraintController) {
    suspend operator fun ProducerScope<Any?>.invoke() {
        val constraintsAndLatency = constraints.requiredNetworkRequest
        // Closing with null ends the producer normally rather than with an error.
        if (constraintsAndLatency == null) {
            channel.close(null)
            return
        }
        // The job starts before registration and is passed to the callback.
        val job = launch(block = NetworkRequestTimeoutJob(controller, this, null))
        val trackNetworkCallback = NetworkRequestConstraintControllerTrackNetworkCallbackClosure1x1(job, this)
        Logger.get().debug(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController register callback")
        controller.connManager.registerNetworkCallback(constraintsAndLatency, trackNetworkCallback)
        // Unregisters the callback once the producer is closed
        val networkCallbackCleanup = NetworkCallbackCleanup(14, controller, trackNetworkCallback)
        awaitClose(networkCallbackCleanup)
    }
}
