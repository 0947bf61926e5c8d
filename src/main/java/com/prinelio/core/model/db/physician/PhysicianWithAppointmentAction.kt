/*
 * Pairs a Physician with an optional appointment ActionLink and forwards the physician's name,
 * image, specialties and id; it is not a Room entity.
 */
package com.prinelio.core.model.db.physician

import com.prinelio.core.model.db.action.ActionLink

data class PhysicianWithAppointmentAction(
    val physician: Physician,
    val appointmentAction: ActionLink?
) {

    val displayName get() = physician.displayName
    val imageUrl get() = physician.imageUrl
    val specialties get() = physician.specialties

    val id get() = physician.id
}
