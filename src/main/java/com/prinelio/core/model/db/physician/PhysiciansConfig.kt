/*
 * Room row holding physician options taken from a CMPhysicianData: two boolean flags and lists of
 * specialties, insurances and genders.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.physician.CMPhysicianData

@Entity
data class PhysiciansConfig(
    val virtualCare: Boolean,
    val acceptingNewPatients: Boolean,
    val specialties: List<String>,
    val insurances: List<String>,
    val genders: List<String>
) {
    @PrimaryKey
    var id: Int = 0

    constructor(cmPhysicianData: CMPhysicianData) : this(
        virtualCare = cmPhysicianData.virtualCare,
        acceptingNewPatients = cmPhysicianData.acceptingNewPatients,
        specialties = cmPhysicianData.specialties.toList(),
        insurances = cmPhysicianData.insurancesAccepted.toList(),
        genders = cmPhysicianData.genders.toList()
    )
}
