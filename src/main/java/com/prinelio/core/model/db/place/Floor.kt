/*
 * Room entity for a building floor, which can be built from the remote floor model. The row id is
 * generated on insert and sits outside the data class properties.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.map.CMFloor

@Entity
data class Floor(
    val buildingId: Int,
    val mapFloorId: Int,
    val name: String,
    val shortName: String?,
    val parkingPoiIds: List<Int>,
) {

    constructor(buildingId: Int, cmFloor: CMFloor) : this(
        buildingId = buildingId,
        mapFloorId = cmFloor.mapFloorId,
        name = cmFloor.name,
        shortName = cmFloor.shortName,
        parkingPoiIds = cmFloor.parkingPlaceIds
    )

    /**
     * Starts at 0 so that Room assigns a new id on insert. Because it is declared in the body, it
     * is left out of equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Uses shortName unless it is null or blank, in which case name is used. For example,
     * shortName " " with name "Level 2" gives "Level 2".
     */
    internal val displayName: String get() = shortName?.takeUnless { it.isBlank() } ?: name
}
