/*
 * Invoking this asks the repository from helper.locationRepository.get() whether pin.pin is on the
 * current site and returns that answer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper

/**
 * Runs [LocationRepository.isPinOnCurrentSite] for the dropped pin.
 */
class DroppedPinSaveLambda(
	val helper: LocationDetailVMHelper,
	val pin: LocationDetail.PinData,
) : suspend () -> Any? {
	override suspend fun invoke(): Any? =
		helper.locationRepository.get().isPinOnCurrentSite(pin.pin)
}
