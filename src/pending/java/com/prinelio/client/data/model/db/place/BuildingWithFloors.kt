/*
 * Lets Room load a building together with every Floor whose buildingId equals its id.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

data class BuildingWithFloors(
    @Embedded val building: Building,

    @Relation(parentColumn = "id", entityColumn = "buildingId") val floors: List<Floor>
)
