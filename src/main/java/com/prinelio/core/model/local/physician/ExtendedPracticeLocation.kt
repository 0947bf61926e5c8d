/*
 * Wraps a stored practice location with display extras: an optional image URL and distance in
 * feet, a drawable travel icon and an optional action link.
 */
package com.prinelio.core.model.local.physician

import androidx.annotation.DrawableRes
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.PracticeLocation

data class ExtendedPracticeLocation(
    val practiceLocation: PracticeLocation,
    val imageUrl: String?,
    val distanceFeet: Double?,
    @DrawableRes
    val travelIcon: Int,
    val actionLink: ActionLink?
)
