/*
 * Stores the in-progress state of a type-ahead search so it can stop at a suspension and continue
 * later. That state covers the query text, its search query object, a collection with an iterator
 * partway through it, a search result and a timestamp. Resuming records the raw result and flags
 * the label. It then hands this object back to performTypeAheadSearch with a null term.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.search.GZMSearchQuery
import com.prinelio.search.GZMSearchResult
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation bound to PlaceSearchViewModel.performTypeAheadSearch. Holds
 * exactly the locals needed to replay across a suspension point.
 */
class PlaceSearchResultsContinuation(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var savedViewModel: PlaceSearchViewModel? = null
    @JvmField var query: String? = null
    
    @JvmField var searchQuery: GZMSearchQuery? = null
    @JvmField var pending: Collection<*>? = null
    @JvmField var iterator: Iterator<*>? = null
    
    @JvmField var searchResult: GZMSearchResult? = null
    @JvmField var timestamp: Long = 0
    
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit on the label marks this as a resumption rather than a new call.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return viewModel.performTypeAheadSearch(null, this)
    }
}
