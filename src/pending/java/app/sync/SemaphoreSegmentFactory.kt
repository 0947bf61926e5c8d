/*
 * Kotlin function reference to the coroutine semaphore's createSegment, taking a segment id and
 * previous segment and returning a new SemaphoreSegment.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreKt

object SemaphoreSegmentFactory : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // The third constructor argument is fixed at 0 for every new segment.
        return SemaphoreSegment(id, prev, 0)
    }
}
