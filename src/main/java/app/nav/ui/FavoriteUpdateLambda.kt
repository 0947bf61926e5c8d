@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.nav.StartNavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the favorites repository for the given place on the IO dispatcher.
 */
suspend fun StartNavViewModel.favoriteUpdate(detail: LocationDetail) {
	val repository = favorites.get()
	// This cast throws ClassCastException for any detail that is not PlaceData.
	val id = (detail as LocationDetail.PlaceData).id
	// The save runs on the IO dispatcher, so the caller's dispatcher is never blocked by it.
	withContext(Dispatchers.IO) {
		repository.saveRecentPlace(id)
	}
}
