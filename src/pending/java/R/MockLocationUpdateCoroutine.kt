package R

/**
 * Loads the buildings, then the floors.
 */
suspend fun MockLocationViewModel.updateMockLocation() {
    // The calls run in sequence, so loadFloors starts only after loadBuildings returns.
    loadBuildings()
    loadFloors()
}
