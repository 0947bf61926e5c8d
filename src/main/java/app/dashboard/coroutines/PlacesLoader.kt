@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import com.prinelio.core.model.db.care.CompleteCareGroupCollection
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the places referenced by the care groups of all collections; does nothing when there are none.
 */
internal class PlacesLoader(
    private val collections: Map<*, CompleteCareGroupCollection?>,
    private val viewModel: DashboardViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Null collections contribute no care groups instead of failing.
        val careGroups = collections
            .values.flatMap { it?.careGroups ?: emptyList() }
        val placeIds = careGroups
            .flatMap { it.placeIds }
        // Skips the repository call when no care group references a place.
        if (placeIds.isEmpty()) return
        viewModel.placesRepository.get()
            .loadPlaces(placeIds.toSet())
    }
}
