/*
 * Holds resume state for a send on a BufferedChannel: each resumption stores the result, sets the
 * sign bit of label and calls BufferedChannelBridge.G with a null element, zero arguments and
 * itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlinx.coroutines.channels.BufferedChannel
import minified.kotlinx.coroutines.channels.BufferedChannel as BufferedChannelBridge
import kotlinx.coroutines.channels.ChannelResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendSuspendContinuation(
    private val channel: BufferedChannel<Any?>, completion : ContinuationImpl
) : ContinuationImpl(completion) {
    var result : Any? = null
    var label : Int = 0
    override fun invokeSuspend(result : Any?) : Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val s: AtomicLongFieldUpdater<*> = BufferedChannelBridge.b

        val sendResult = BufferedChannelBridge.G(channel, null, 0, 0L, this as Continuation<Any?>)
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other value comes back
        // wrapped in ChannelResult.
        if(sendResult === COROUTINE_SUSPENDED) return sendResult
        return ChannelResult(sendResult)
    }
}
