@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/**
 * Waits for a location update and then refreshes the search results.
 */
internal class LocationCollector(
	private val viewModel: PlaceSearchViewModel,
) {
	suspend fun collect() {
		val repo = viewModel.locationRepository.get()
		val mapped: Boolean = repo.mappedSiteActive
		val flow = repo.locationStateFlow
		// Outside a mapped site the current value is skipped so the next update is awaited.
		val locationFlow = if (mapped) flow else flow.drop(1)
		// Suspends until one location value arrives; elsewhere this is the current value, so it
		// returns at once when mapped.
		locationFlow.first()
		// Results are then refreshed.
		viewModel.refreshResults()
	}
}
