/*
 * Holds the suspended state of a loadVisibleMap call on the view model: a label, a model
 * reference, the place, building and floor in use, and the last result received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.indoor

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveVisibleMapContinuation(
    val viewModel: IndoorMapViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var label = 0
    var modelRef: IndoorMapViewModel? = null
    var place: Place? = null
    var building: Building? = null
    var floor: Floor? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on label before loadVisibleMap is called again with null arguments
        // and this object as continuation; its return value goes back unchanged.
        label = label or Int.MIN_VALUE
        return viewModel.loadVisibleMap(null, null, null, this)
    }
}
