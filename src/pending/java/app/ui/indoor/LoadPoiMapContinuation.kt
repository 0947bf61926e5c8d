/*
 * Holds the suspended state of a loadPoiMap call on the view model: a label, a model reference,
 * three untyped slots and the last result received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.indoor

import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadPoiMapContinuation(
    val viewModel: IndoorMapViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var label = 0
    var modelRef: IndoorMapViewModel? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of label is set before loadPoiMap is called again with null arguments and
        // this object; its return value is passed straight back.
        label = label or Int.MIN_VALUE
        return viewModel.loadPoiMap(null, null, null, this)
    }
}
