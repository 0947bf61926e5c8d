/*
 * Room loads a building with every Floor whose buildingId matches its id.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

data class BuildingWithFloors(
    @Embedded val building: Building,
    @Relation(parentColumn = "id", entityColumn = "buildingId")
    val floors: List<Floor>,
)
