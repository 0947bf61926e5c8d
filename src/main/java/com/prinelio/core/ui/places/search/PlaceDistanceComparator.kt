/*
 * Sorts place details by their distanceFeet, handing every comparison to the comparator passed in.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Orders details by distance in feet using the supplied comparator, which decides where null
 * distances go.
 */
class PlaceDistanceComparator(
    val comparator: Comparator<Double?>
) : Comparator<ExtendedPlaceDetail> {
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // With nullsLast(naturalOrder()), 120.0 against 450.0 is negative and null against 450.0
        // is positive, so unknown distances end up last.
        return comparator.compare(a.distanceFeet, b.distanceFeet)
    }
}
