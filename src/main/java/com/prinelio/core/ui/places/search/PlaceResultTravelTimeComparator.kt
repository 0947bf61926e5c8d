/*
 * Sorts place result details by travelTimeMins, and the comparator passed in decides every result
 * and where nulls go.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Only travel time is read; distance and rank play no part.
 */
class PlaceResultTravelTimeComparator(
    val comparator: Comparator<Int?>
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Travel time order comes from the supplied comparator, so null handling is set by the caller.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int = comparator.compare(a.travelTimeMins, b.travelTimeMins)
}
