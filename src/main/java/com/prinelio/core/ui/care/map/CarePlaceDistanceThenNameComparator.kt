/*
 * Builds on CarePlaceDistanceComparator, so missing distances keep whatever placement its injected
 * comparator gives, and only a 0 result reaches the name step.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

// Falls back to the place name when the distances tie.
internal class CarePlaceDistanceThenNameComparator(
    private val primary: CarePlaceDistanceComparator
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Full order: distance, then name, with no rank.
     */
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        // A nonzero distance result is returned unchanged, so the name never overrides distance.
        val result = this.primary.compare(p0, p1)
        // Two places both 800.0 feet away are ordered by name.
        return if (result == 0) compareValues(p0.place.name, p1.place.name) else result
    }
}
