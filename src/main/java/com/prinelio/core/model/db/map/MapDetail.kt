/*
 * Room entity pairing an embedded camera position with the ids of the places that the config
 * markers list.
 */
package com.prinelio.core.model.db.map

import androidx.room.Embedded
import androidx.room.Entity
import com.prinelio.core.model.remote.cm.config.CMMapMarker
import com.prinelio.core.model.remote.cm.map.CMMapDetail

/**
 * The key columns come from the embedded camera position, so two details with the same centre but
 * different zoom share a key.
 */
@Entity(primaryKeys = ["lat", "lng"])
data class MapDetail(
    @Embedded val cameraPosition: MapCameraPosition,
    val defaultPlaceIds: Set<Int>,
) {
    /**
     * Ids that appear under several markers are kept only once in the set.
     */
    constructor(cmMapDetail: CMMapDetail, cmMapMarkers: List<CMMapMarker>) : this(
        cameraPosition = MapCameraPosition(cmMapDetail),
        defaultPlaceIds = cmMapMarkers
            .flatMap { it.places }
            .map { it.id }
            .toSet(),
    )
}
