package com.prinelio.core.model.db.place

import androidx.room.Embedded
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence

/**
 * Map data needed to display a building's label on the indoor map
 */
data class BuildingMapLabel(
    val visibleOnMap: PlacePresence,
    val name: String,
    @Embedded val indoorDisplayMapLocation: IndoorMapLocation?,
)
