/*
 * Keeps the state of loadRoutePreview across suspensions. Its fields cover the destination, route
 * preview steps, a state flow with an expected value, inputs, an iteration over collections, a
 * title and subtitle, an index and a count, and the last result with its step label. Resuming
 * stores the result and calls loadRoutePreview again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch2

import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.map.RoutePreviewInputs
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.map.GZMRoutePreviewStep
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Continuation class for [PlaceSearchViewModel.loadRoutePreview].
 */
internal class PlaceSearchMapContinuation(
	val outerViewModel: PlaceSearchViewModel,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {

	var viewModel: PlaceSearchViewModel? = null

	var destination: RoutePreviewDestination? = null

	/**
	 * None of these fields is assigned in this class; they start as null or zero.
	 */
	var pendingValue: Any? = null

	var steps: List<*>? = null

	var step: GZMRoutePreviewStep? = null

	var stateFlow: MutableStateFlow<*>? = null

	var expectedValue: Any? = null

	var inputs: RoutePreviewInputs? = null

	var collection: Collection<*>? = null

	var iterator: Iterator<*>? = null

	var currentStep: GZMRoutePreviewStep? = null

	var targetCollection: Collection<*>? = null

	var title: String? = null

	var subtitle: String? = null

	var index: Int = 0

	var count: Int = 0

	var result: Result<Any?>? = null

	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Only the top bit is set, so the step number survives: a label of 1 becomes -2147483647.
		this.label = label or Integer.MIN_VALUE
		// The destination is null here, and the value returned by the call is passed straight back
		// to the caller.
		return outerViewModel.loadRoutePreview(
			destination = null,
			completion = this,
		)
	}
}
