/*
 * Sorts place result details by rank, then distance, then place name, by wrapping the
 * rank-then-distance comparator.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

class PlaceResultRankDistanceNameComparator(
    val firstComparator: PlaceResultRankThenDistanceComparator
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Name is the last tie-breaker, used only when rank and distance are both equal.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // The wrapped comparator has already checked rank before distance, so a zero here means
        // both matched.
        val compare = firstComparator.compare(a, b)
        return if (compare == 0) {
            // For example, two details that both have rank 5 and 300 feet are ordered by name
            // alone.
            compareValues(a.place.name, b.place.name)
        } else {
            compare
        }
    }
}
