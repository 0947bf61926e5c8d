/*
 * Sorts place result details by descending rank and uses distance only to break rank ties.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

class PlaceResultRankThenDistanceComparator(
    val firstComparator: PlaceResultRankDescendingComparator,
    val secondComparator: Comparator<Double?>,
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Higher rank wins; only equal ranks are split by distance, with null handling set by the
     * supplied comparator.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // Ranks 7 and 5 put the rank-7 detail first, even when it is farther away.
        var compare = firstComparator.compare(a, b)
        if (compare == 0) {
            // Ranks 5 and 5 with 300 and 1200 feet fall through to distance, and under
            // nullsLast(naturalOrder()) the 300-foot detail goes first.
            compare = secondComparator.compare(a.distanceFeet, b.distanceFeet)
        }
        // Zero comes back when rank and distance both tie, so any further ordering is left to a
        // wrapper.
        return compare
    }
}
