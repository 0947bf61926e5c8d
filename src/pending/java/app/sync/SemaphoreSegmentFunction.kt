/*
 * Function object standing for the two-argument createSegment declared by the reference signature,
 * producing a fresh SemaphoreSegment linked to prev.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreKt

object SemaphoreSegmentFunction : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // prev may be null; the third argument is always 0.
        return SemaphoreSegment(id, prev, 0)
    }
}
