/*
 * Room query result that pairs a Physician with every PracticeLocation whose physicianId equals
 * the physician's id; the getters forward physician fields so callers need not unwrap it.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Embedded
import androidx.room.Relation

data class PhysicianWithLocations(
    @Embedded
    val physician: Physician,

    @Relation(
        parentColumn = "id",
        entityColumn = "physicianId",
    )
    val locations: List<PracticeLocation>
) {
    val acceptingNewPatients get() = physician.acceptingNewPatients

    val gender get() = physician.gender
    val insuranceAccepted get() = physician.insuranceAccepted

    val virtualCare get() = physician.virtualCare
}
