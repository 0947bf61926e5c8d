/*
 * Sorts place result details by the name of their place, ignoring distance, rank and travel time.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Two details with equal names compare as zero.
 */
class PlaceResultNameComparator : Comparator<ExtendedPlaceDetail> {
    /**
     * Orders by place name, ascending; a null name sorts first.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int = compareValues(a.place.name, b.place.name)
}
