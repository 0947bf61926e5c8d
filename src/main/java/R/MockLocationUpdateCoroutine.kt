package R

import com.prinelio.core.ui.debug.location.MockLocationViewModel

/**
 * Loads the buildings, then the floors.
 */
suspend fun MockLocationViewModel.updateMockLocation() {
    // The calls run in sequence, so loadFloors starts only after loadBuildings returns.
    loadBuildings()
    loadFloors()
}
