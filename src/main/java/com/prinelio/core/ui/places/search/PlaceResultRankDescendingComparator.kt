/*
 * Sorts place result details so the highest rank comes first.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Ranks 8 and 3 put the rank-8 detail first; if ranks are nullable, the swap puts a null after
 * every ranked detail.
 */
class PlaceResultRankDescendingComparator : Comparator<ExtendedPlaceDetail> {
    /**
     * Arguments are swapped so a higher rank sorts first.
     */
    override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int = compareValues(b.rank, a.rank)
}
