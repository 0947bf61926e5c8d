/*
 * Carries the locals of handleCuratedListUri across a suspension. When resumed, it re-enters that
 * method with a null argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlaceSearchContinuation2(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var previousModel: PlaceSearchViewModel? = null
    @JvmField var currentModel: PlaceSearchViewModel? = null
    
    @JvmField var result2: Any? = null
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 = result.value
        // Sets the label's top bit before re-entry, which marks this call as a resumption rather
        // than a fresh call.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return viewModel.handleCuratedListUri(null, this)
    }
}
