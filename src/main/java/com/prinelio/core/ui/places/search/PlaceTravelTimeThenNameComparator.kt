/*
 * Sorts place details by travel time, then by place name.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Takes the travel-time comparator, so null placement is fixed by how that comparator was built.
 */
class PlaceTravelTimeThenNameComparator(
    val firstComparator: PlaceTravelTimeComparator
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Travel time decides first; only equal times, such as two nulls, fall back to place name so
     * ties have a fixed order.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
        // A non-zero result here is final, and the name is never read for it.
        val compare = firstComparator.compare(a, b)
        return if (compare == 0) {
            compareValues(a.place.name, b.place.name)
        } else {
            compare
        }
    }
}
