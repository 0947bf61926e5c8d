/*
 * Holds resume state for a receive on a BufferedChannel: each resumption stores the result, sets
 * the sign bit of label and calls BufferedChannelBridge.F again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import kotlinx.coroutines.channels.BufferedChannel
import minified.kotlinx.coroutines.channels.BufferedChannel as BufferedChannelBridge
import kotlinx.coroutines.channels.ChannelResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReceiveSuspendContinuation(
    private val channel: BufferedChannel<*>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result : Any? = null
    var label : Int = 0
    override fun invokeSuspend(result : Any?) : Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val w = BufferedChannelBridge.F(channel, this as Continuation<Any?>)
        // COROUTINE_SUSPENDED must pass through unwrapped so the caller suspends; any other value
        // is wrapped as a ChannelResult.
        if (w === COROUTINE_SUSPENDED) return w
        return ChannelResult(w)
    }
}
