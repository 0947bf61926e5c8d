/*
 * Resumption frame for openPlace. It stores the resumed result, sets the sign bit of state to mark
 * a resumption and calls openPlace again with a null place and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.nav.StartNavViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OpenPlaceContinuation(private val model: StartNavViewModel, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    var viewModel: StartNavViewModel? = null
    var place: Place? = null
    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return model.openPlace(null, this)
    }
}
