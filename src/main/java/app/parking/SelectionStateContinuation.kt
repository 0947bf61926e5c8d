/*
 * Holds the suspended state of a call to the view model's selectCurrentLocation, keeping the view
 * model and four further saved values across the suspension. On resume it keeps the result, sets
 * the sign bit of label, and calls selectCurrentLocation again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SelectionStateContinuation(
    @JvmField val `this$0`: SpotParkingViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var `L$0`: SpotParkingViewModel? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library, and the file-level suppression is what
        // allows it to be read here.
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        // A reference to a suspend function takes the continuation as its last argument on the JVM.
        val selectCurrentLocation =
            SpotParkingViewModel::selectCurrentLocation as (SpotParkingViewModel, Continuation<Any?>) -> Any?
        return selectCurrentLocation(`this$0`, this)
    }
}
