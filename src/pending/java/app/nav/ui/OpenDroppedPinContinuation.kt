/*
 * Resumption frame for openDroppedPin. It stores the result, sets the sign bit of state and calls
 * openDroppedPin again with a null pin and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.StartNavViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OpenDroppedPinContinuation(private val model: StartNavViewModel, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    var viewModel: StartNavViewModel? = null
    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return model.openDroppedPin(null, this)
    }
}
