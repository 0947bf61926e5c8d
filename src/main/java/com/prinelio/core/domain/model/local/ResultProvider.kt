package com.prinelio.core.domain.model.local

import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction

/** A provider listed on the landing pane: the physician and its booking action, if any. */
typealias ResultProvider = PhysicianWithAppointmentAction
