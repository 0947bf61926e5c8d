package app.ui.util2

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Publishes a new holder for the current job, cancels and awaits the previously published one,
 * then runs [action] on the new value. The reference is cleared afterwards unless it was replaced meanwhile.
 */
internal class LatestJobLauncher(
    private val coroutineScopeBlock: CoroutineScope.() -> Any?,
    private val latestJob: AtomicReference<LatestJobHolder?>,
    private val action: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // coroutineScopeBlock runs before the previous job is cancelled, so it may run while the
        // earlier run is still active.
        val holder = LatestJobHolder(scope.coroutineContext.job, coroutineScopeBlock(scope))
        val previous = latestJob.getAndSet(holder)
        // Waits for the earlier job to finish before this action starts.
        previous?.let { it.job.cancelAndJoin() }
        return try {
            action(holder.value)
        } finally {
            // Clears only this run's own holder, even on exception or cancellation; a newer holder
            // stays.
            latestJob.compareAndSet(holder, null)
        }
    }
}
