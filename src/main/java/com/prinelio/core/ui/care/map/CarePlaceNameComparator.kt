/*
 * Sorts places on place.name through compareValues and ignores rank and distance, so places with
 * equal names compare equal.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

/**
 * Orders places alphabetically by place name.
 */
internal class CarePlaceNameComparator : Comparator<ExtendedPlaceDetail> {
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        // Case-sensitive string order: "Zeta" sorts before "alpha".
        return compareValues(p0.place.name, p1.place.name)
    }
}
