/*
 * Holds resume state for a call to ProduceKt.a: on resumption it stores the incoming result, sets
 * the sign bit of label and calls ProduceKt.a again with itself as continuation, returning that
 * call's result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import kotlinx.coroutines.channels.ProduceKt
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProducerContinuation(completion : Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope : ProducerScope<*>? = null
    var block : Function0<*>? = null
    var result : Any? = null
    var label : Int = 0
    override fun invokeSuspend(result : Any?) : Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val s = ProduceKt.a(null, null, this)
        return s
    }
}
