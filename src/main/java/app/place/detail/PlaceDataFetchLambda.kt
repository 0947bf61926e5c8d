/*
 * Suspending check for one place: it takes the repository from helper.locationRepository.get(),
 * and only when the repository's context has location permission does it return
 * isPlaceOnMappedSite for data.id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.util.hasLocationPermission

/**
 * Asks the repository about the place when the permission check passes; false otherwise.
 */
class PlaceDataFetchLambda(
	val helper: LocationDetailVMHelper,
	val data: LocationDetail.PlaceData,
) : suspend () -> Any? {
	override suspend fun invoke(): Any? {
		val repository: LocationRepository = helper.locationRepository.get()
		val placeId = data.id
		val context = repository.context
		// Without permission the repository is never queried and the result is false.
		return if (context.hasLocationPermission()) {
			repository.isPlaceOnMappedSite(placeId)
		} else {
			false
		}
	}
}
