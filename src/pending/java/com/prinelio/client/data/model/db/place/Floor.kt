/*
 * Stores a building floor with its map floor id, name and parking flag, built from CMFloor plus
 * the owning building id.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.map.CMFloor

@Entity
data class Floor(
    val buildingId: Int,
    val mapFloorId: Int,
    val name: String,
    val parkingEnabled: Boolean,
    // these are not persisted
    @Ignore val parkingPoiIds: List<Int>?
) {
    /**
     * This is declared in the class body, so data-class equality and copy ignore it; the value 0
     * lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(buildingId: Int, cmFloor: CMFloor) : this(
        buildingId,
        cmFloor.mapFloorId,
        cmFloor.name,
        cmFloor.parkingEnabled,
        cmFloor.parkingPlaceIds
    )
}
