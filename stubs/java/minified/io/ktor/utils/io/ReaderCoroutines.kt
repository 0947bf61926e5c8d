// Bridge: the R8-renamed pieces of io.ktor.utils.io.reader(coroutineContext, channel, block) (ktor-io 3.0.3,
// ByteReadChannelOperations.kt) that the project's inlined copy of that function builds. The library's own classes
// (ByteReadChannelOperationsKt$reader$job$1, the invokeOnCompletion lambda reader$lambda$6$lambda$5 and
// ByteReadChannelOperationsKt$reader$1) are synthetic and package-private, so no source can name them; these classes do
// the same, with the callers' constructor shapes (R8's r_2, e_2 and q_2), through ktor's public API.
package minified.io.ktor.utils.io

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.close
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

/** The body reader() launches (R8's r_2): runs [block] on a [ReaderScope] over [channel] with a nested job, then closes the channel. */
class ReaderJobBody(
    private val block: suspend ReaderScope.() -> Unit,
    private val channel: ByteChannel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nested = Job(scope.coroutineContext.job)
        try {
            block(ReaderScope(channel, scope.coroutineContext + nested))
            nested.complete()
            if (scope.coroutineContext.job.isCancelled) {
                channel.cancel(scope.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            nested.cancel("Exception thrown while reading from channel", cause)
            channel.close(cause)
        } finally {
            nested.join()
            runCatching { channel.flushAndClose() }
        }
    }
}

/** The completion handler reader() puts on its job (R8's e_2, kind 0): a failed job cancels [channel] unless it was already closed for reading. */
class ReaderCompletionHandler(private val channel: ByteChannel, private val kind: Int) : (Throwable?) -> Unit {
    init {
        // Any kind other than 0 throws IllegalArgumentException when the handler is built.
        require(kind == 0) { "only the reader completion handler (kind 0) is bridged, not kind $kind" }
    }

    override fun invoke(cause: Throwable?) {
        if (cause != null && !channel.isClosedForRead) {
            channel.cancel(cause)
        }
    }
}

/** The close hook reader() puts on its channel (R8's q_2): closing the channel waits for [job]. */
class ReaderCloseHook(
    private val job: Job,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        job.join()
    }
}
