/*
 * Builds the XY picker config from the view model's current ids and point and publishes it through
 * pickerConfig.
 */
package com.prinelio.core.ui.debug.location

import kotlinx.coroutines.flow.update

import strings.appendSeparator

internal suspend fun MockLocationViewModel.updatePickerConfig(){
    // Without a selected floor, fall back to the building's default floor
    val floorId = if(floorId.intValue > 0){
        floorId.intValue
    } else {
        // A floor id of zero or below counts as unselected; if no default floor exists, 0 is used.
        placesRepository.getDefaultFloor(
            siteId = siteId.intValue,
            buildingId = buildingId.intValue
        )?.mapFloorId ?: 0
    }
    pickerConfig.update {
        MockLocationViewModel.XYPickerConfig(
            manifestPath =  environmentDataStash.get().activeManifestPath.appendSeparator("/"),
            mapSiteId = siteId.intValue,
            mapBuildingId = buildingId.intValue,
            mapFloorId = floorId,
            xyPoint = xyPoint.value
        )

    }
}
