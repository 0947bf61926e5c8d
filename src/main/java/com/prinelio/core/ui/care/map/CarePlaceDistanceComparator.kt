/*
 * Sorts places on distanceFeet alone and hands both the numeric order and the placement of places
 * without a distance to the injected Double comparator; equal distances compare equal.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Orders places by distance, with null distances placed as the supplied comparator decides.
 */
internal class CarePlaceDistanceComparator(
    private val distanceComparator: Comparator<in Double?>
) : Comparator<ExtendedPlaceDetail> {
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        // Both sides are passed as nullable, so the comparator must accept null.
        return this.distanceComparator.compare(p0.distanceFeet, p1.distanceFeet)
    }
}
