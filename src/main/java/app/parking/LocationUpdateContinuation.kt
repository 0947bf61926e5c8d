/*
 * Holds the suspended state of a call to the view model's locationUpdated and resumes that call.
 * On resume it stores the incoming result, sets the sign bit of label, and re-enters
 * locationUpdated with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.ips.GZMLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LocationUpdateContinuation(
    @JvmField val `this$0`: SpotParkingViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var `L$0`: SpotParkingViewModel? = null
    @JvmField var `L$1`: GZMLocation? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library, which is why the file suppresses the
        // invisible-member checks.
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        // A reference to a suspend function takes the continuation as its last argument on the JVM.
        val locationUpdated =
            SpotParkingViewModel::locationUpdated as (SpotParkingViewModel, GZMLocation?, Continuation<Any?>) -> Any?
        return locationUpdated(`this$0`, null, this)
    }
}
