/*
 * Sorts place result details by distance and breaks ties by place name.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Takes the distance comparator itself, not a raw Comparator<Double?>, so null placement is fixed
 * when that comparator is built.
 */
class PlaceResultDistanceThenNameComparator(
    val firstComparator: PlaceResultDistanceComparator
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Equal distances fall back to place name, giving a stable, repeatable order.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // Any non-zero result is returned as it is, including one that only orders a null against
        // a number.
        val compare = firstComparator.compare(a, b)
        return if (compare == 0) {
            compareValues(a.place.name, b.place.name)
        } else {
            compare
        }
    }
}
