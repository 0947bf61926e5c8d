/*
 * Holds the state of one handleSaveTap call across suspensions: the location, pending work,
 * routes, iterator, preview route and buttons, together with the resumed result and the step
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.place.LocationButton
import com.prinelio.core.model.local.place.LocationButtons
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.ips.GZMLocation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Continuation state for [LocationDetailVMHelper.handleSaveTap]. */
class ButtonsLoadContinuation(
	val vmHelper: LocationDetailVMHelper,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	var detailHelper: LocationDetailVMHelper? = null
	var location: GZMLocation? = null
	var pending: SuspendLambda? = null
	var routes: Collection<*>? = null
	var iterator: Iterator<*>? = null
	var previewRoute: LocationButton.PreviewRoute? = null
	var buttons: LocationButtons? = null
	var collection: Collection<*>? = null

	var result: Any? = null
	var label = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// Setting the sign bit of label marks the continuation as resumed. handleSaveTap is then
		// reentered with null for every argument except this object, so on resumption its inputs
		// come only from these fields.
		label = label or Int.MIN_VALUE
		return vmHelper.handleSaveTap(
			null,
			null,
			null,
			this,
		)
	}
}
