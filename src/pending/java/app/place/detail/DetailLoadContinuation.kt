/*
 * Holds the state of one refresh call on the helper across suspensions: the location, state flow,
 * pending state, panel data and detail, together with the resumed result and the step label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [LocationDetailVMHelper.refresh]. */
class DetailLoadContinuation(
	val vmHelper: LocationDetailVMHelper,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	var detailHelper: LocationDetailVMHelper? = null
	var location: GZMLocation? = null
	var stateFlow: MutableStateFlow<Any?>? = null
	var pendingState: Any? = null
	var panelData: LocationDetailPanelData? = null
	var detail: LocationDetail? = null
	var result: Any? = null
	var label = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// This marks the label as resumed through its sign bit and reenters refresh with a null
		// first argument, so refresh gets its progress only from this object.
		label = label or Int.MIN_VALUE
		return vmHelper.refresh(null, this)
	}
}
