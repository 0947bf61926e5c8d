/*
 * Keeps the state of toSectionWrapper between suspensions in fields for a view model, a location,
 * a collection with its iterator, a title, the result and a label. Resuming saves the result, sets
 * the label's top bit and calls toSectionWrapper again with null inputs and this object as
 * completion, returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.ips.GZMLocation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [PlaceSearchViewModel.toSectionWrapper].
 */
internal class PlaceSearchContinuation(
	val outerViewModel: PlaceSearchViewModel,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {

	var viewModel: PlaceSearchViewModel? = null

	var location: GZMLocation? = null

	var collection: Collection<*>? = null

	var iterator: Iterator<*>? = null

	var title: String? = null

	var result: Result<Any?>? = null

	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		this.label = label or Integer.MIN_VALUE
		return outerViewModel.toSectionWrapper(
			input = null,
			placeSearchPlaceIcons = null,
			completion = this,
		)
	}
}
