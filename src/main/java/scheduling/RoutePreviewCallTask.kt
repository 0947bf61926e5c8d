@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package scheduling

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * The critical section the transport scheduler runs for one decorated event ([kind] 0): the event
 * is persisted for its context and an upload is scheduled for that context (first attempt).
 */
class RoutePreviewCallTask(
    private val scheduler: DefaultScheduler,
    private val context: TransportContext,
    private val event: EventInternal,
    private val kind: Int,
) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        // The event is persisted first, so the scheduled work can find it in the store.
        scheduler.eventStore.persist(context, event)
        // 1 is the attempt number, the first try for this context.
        scheduler.workScheduler.schedule(context, 1)
        // The section has no result.
        return null
    }
}
