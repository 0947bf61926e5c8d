/*
 * Combines a rank comparator with an injected nullable-distance comparator. Distance is consulted
 * only when the ranks compare equal, and the result can still be 0.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

// Compares by rank, then by distance.
internal class CarePlaceRankThenDistanceComparator(
    private val primary: CarePlaceRankComparator,
    private val distanceComparator: Comparator<in Double?>
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Rank decides first; only equal ranks look at distance.
     */
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        var result = this.primary.compare(p0, p1)
        if (result == 0) {
            // With ranks 2 and 2, distances 500.0 and 1200.0 put the 500 foot place first.
            result = this.distanceComparator.compare(p0.distanceFeet, p1.distanceFeet)
        }
        // A 0 here means rank and distance both tie; CarePlaceRankDistanceNameComparator then
        // breaks that tie by name.
        return result
    }
}
