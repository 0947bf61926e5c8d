/*
 * Holds resume state for a send on a BroadcastChannelImpl: on resumption it stores the result,
 * sets the sign bit of label, and sends again with itself as the continuation, returning what send
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BroadcastIteratorContinuation(
    private val channel: BroadcastChannelImpl<Any?>,
    completion : Continuation<Any?>?
) : ContinuationImpl(completion) {
    var iterator: Iterator<*>? = null
    var result : Any? = null
    var label : Int = 0
    override fun invokeSuspend(result : Any?) : Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val s = channel.send(null, this)
        return s
    }
}
