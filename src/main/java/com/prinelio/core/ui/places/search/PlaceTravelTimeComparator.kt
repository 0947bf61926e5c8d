/*
 * Sorts place details by travelTimeMins through the comparator passed in.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Orders details by travel time using the supplied comparator, which decides where null times go.
 */
class PlaceTravelTimeComparator(
    val comparator: Comparator<Int?>
) : Comparator<ExtendedPlaceDetail> {
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // With nullsLast(naturalOrder()), 5 against 12 is negative and null against 5 is positive,
        // so details without a time end up last.
        return comparator.compare(a.travelTimeMins, b.travelTimeMins)
    }
}
