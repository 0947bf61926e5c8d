/*
 * Fills the view model's buildingsState with one MapForBuilding per default-floor entry that the
 * places repository returns for this building.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor.window

class FloorMapLoader(private val viewModel: IndoorMapWindowViewModel, private val buildingId: Int) {

    internal suspend fun load() {
        viewModel.buildingsState.value =
            viewModel.placesRepository.getDefaultFloorIds(buildingId).map { mapId ->
                IndoorMapWindowViewModel.MapForBuilding(buildingId, mapId.mapBuildingId, mapId.defaultMapFloorId)
            }
    }

}
