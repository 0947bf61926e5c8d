/*
 * Groups one physician with its practice locations, actions and media, loaded by Room as a single
 * result. The equality, hash and text overrides cover exactly these four properties.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Embedded
import androidx.room.Relation

data class FullPhysicianDetail(
    @Embedded
    val physician: Physician,
    @Relation(parentColumn = "id", entityColumn = "physicianId")
    val locations: List<PracticeLocation>,
    @Relation(parentColumn = "id", entityColumn = "physicianId")
    val actions: List<PhysicianAction>,
    @Relation(parentColumn = "id", entityColumn = "physicianId")
    val media: List<PhysicianMedia>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullPhysicianDetail) return false

        if (physician != other.physician) return false
        // List comparison goes element by element and depends on order, so the same rows in a
        // different order compare unequal.
        if (locations != other.locations) return false
        if (actions != other.actions) return false
        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        var result = physician.hashCode()
        result = 31 * result + locations.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + media.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullPhysicianDetail(physician=$physician, locations=$locations, actions=$actions, media=$media)"
    }
}
