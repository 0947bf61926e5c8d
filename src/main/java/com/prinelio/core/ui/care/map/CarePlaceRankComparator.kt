/*
 * Sorts places on rank alone through compareValues and ignores distance and name;
 * CarePlaceRankThenDistanceComparator uses it as its first step.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Orders places by rank, lowest first.
 */
internal class CarePlaceRankComparator : Comparator<ExtendedPlaceDetail> {
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        // compareValues puts null ranks before any value.
        return compareValues(p0.rank, p1.rank)
    }
}
