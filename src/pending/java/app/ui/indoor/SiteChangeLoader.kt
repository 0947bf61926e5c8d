/*
 * Waits for a location state emission, then compares the repository's current site id with the
 * selected site's id. If they match, the camera is focused on the user; otherwise the current site
 * id is written to the selected marker state.
 */
package app.ui.indoor

import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

class SiteChangeLoader(
    private val model: IndoorMapViewModel
) {
    suspend fun invoke() {
        val locationRepository = model.getLocationRepository()
        // Wait for a location update before reading the current site
        if (locationRepository.getMappedSiteActive()) {
            locationRepository.getLocationStateFlow().first()
        } else {
            locationRepository.getLocationStateFlow().drop(1).first()
        }

        val currentSiteId = locationRepository.getCurrentSiteId()
        // A match, or a null current site id, leaves replacement null, and either case focuses the
        // camera instead of setting the marker.
        val replacement = if (currentSiteId == model.getSelectedSite()?.id) null else currentSiteId
        if (replacement == null) {
            model.focusCameraOnUser(true)
            return
        }

        model.getSelectedMarkerState().value = replacement
    }
}
