/*
 * Holds the suspended state of toCuratedListWrapper in its fields: the view model, a curated list,
 * a location, collections with an iterator, the last result and a step label. Resuming stores the
 * result, flags the label and calls the function again with this object as its completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch2

import com.prinelio.core.model.db.place.CuratedListWithSections
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.ips.GZMLocation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class for [PlaceSearchViewModel.toCuratedListWrapper].
 */
internal class CuratedListsContinuation(
	val outerViewModel: PlaceSearchViewModel,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {

	var viewModel: PlaceSearchViewModel? = null

	var curatedList: CuratedListWithSections? = null

	var location: GZMLocation? = null

	var collection: Collection<*>? = null

	var iterator: Iterator<*>? = null

	var targetCollection: Collection<*>? = null

	var result: Result<Any?>? = null

	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Or-ing in the sign bit leaves the lower bits alone, so label 2 becomes 0x80000002.
		this.label = label or Integer.MIN_VALUE
		// The curated list is passed as null, so this continuation is the only non-null argument.
		return outerViewModel.toCuratedListWrapper(
			curatedList = null,
			completion = this,
		)
	}
}
