/*
 * Carries the view model, URI and two text values of a handleSearchUri call across a suspension.
 * On resume it saves the raw result, sets the label's top bit and re-enters handleSearchUri with
 * null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import android.net.Uri
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlaceSearchUriContinuation(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var savedViewModel: PlaceSearchViewModel? = null
    @JvmField var uri: Uri? = null
    
    @JvmField var searchText: String? = null
    @JvmField var queryText: String? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return viewModel.handleSearchUri(null, null, this)
    }
}
