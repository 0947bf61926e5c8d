/*
 * Resumption frame for the view model's location-update function. On resume it stores the result,
 * sets the sign bit of label and re-enters onLocationUpdate with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.ips.GZMLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LocationUpdateContinuation(private val model: StartNavViewModel, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var viewModel: StartNavViewModel? = null
    var location: GZMLocation? = null
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit lets the re-entered function tell a resumption apart from a fresh
        // call.
        label = label or Int.MIN_VALUE
        return StartNavViewModel.onLocationUpdate(model, null, this)
    }
}
