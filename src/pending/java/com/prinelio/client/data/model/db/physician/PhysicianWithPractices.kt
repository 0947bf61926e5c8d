/*
 * Loads a physician with each Practice whose physicianId equals its id, and each practice's
 * locations.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Embedded
import androidx.room.Relation

data class PhysicianWithPractices(
    @Embedded
    val physician: Physician,
    @Relation(
        entity = Practice::class,
        parentColumn = "id",
        entityColumn = "physicianId"
    )
    val practices: List<PracticeWithLocations>
)
