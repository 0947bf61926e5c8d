/*
 * Bundles a physician with a locations string, the distance in feet to the nearest practice and a
 * drawable travel icon.
 */
package com.prinelio.core.model.local.physician

import androidx.annotation.DrawableRes
import com.prinelio.core.model.db.physician.Physician

data class PhysicianSearchResult(
    val physician: Physician,
    val locations: String?,
    val nearestPracticeDistanceFeet: Double?,
    @DrawableRes
    val travelIcon: Int
)
