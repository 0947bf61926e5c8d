/*
 * Chains three orders: CarePlaceRankThenDistanceComparator settles rank and then distance, and
 * place.name decides only when that returns 0.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

// Falls back to the place name when the primary order ties.
internal class CarePlaceRankDistanceNameComparator(
    private val primary: CarePlaceRankThenDistanceComparator
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Full order: rank, then distance, then name.
     */
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        // For example, with ranks 1 and 1 and distances 300.0 and 300.0, primary returns 0 and the
        // names decide.
        val result = this.primary.compare(p0, p1)
        // Places equal on rank and distance sort by name, so the order does not depend on input
        // order unless names also match.
        return if (result == 0) compareValues(p0.place.name, p1.place.name) else result
    }
}
