/*
 * Room query result that joins a Physician row with its practices, actions and media, each matched
 * where the child's physicianId equals the physician's id.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Embedded
import androidx.room.Relation

data class FullPhysicianDetail (
    @Embedded
    val physician: Physician,
    @Relation(parentColumn = "id", entityColumn = "physicianId", entity = Practice::class)
    val practices: List<PracticeWithLocations>,
    @Relation(parentColumn = "id", entityColumn = "physicianId")
    val actions: List<PhysicianAction>,
    @Relation(parentColumn = "id", entityColumn = "physicianId")
    val media: List<PhysicianMedia>
)
