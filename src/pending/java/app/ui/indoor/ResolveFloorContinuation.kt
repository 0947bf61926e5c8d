/*
 * Holds the suspended state of a resolveFloor call on the view model: a label, a model reference,
 * the site and place being worked on, and the last result received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.indoor

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveFloorContinuation(
    val viewModel: IndoorMapViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var label = 0
    var modelRef: IndoorMapViewModel? = null
    var site: Site? = null
    var place: Place? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The sign bit of label is set first, then resolveFloor is re-entered with null arguments
        // and this object as continuation, and whatever it returns is returned.
        return viewModel.resolveFloor(null, null, null, this)
    }
}
