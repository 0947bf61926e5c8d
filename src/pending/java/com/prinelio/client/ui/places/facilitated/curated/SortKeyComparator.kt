/*
 * Compares elements in one of four modes chosen by kind, casting comparator to Comparator<Any?>
 * without a check. Kinds 0 and 1 compare distanceFeet through a PlaceWrapper or an
 * ExtendedPlaceDetail. Kinds 2 and 3 compare whole elements and break ties by place name. T must
 * match the kind, or the casts throw ClassCastException.
 */
package com.prinelio.client.ui.places.facilitated.curated

import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail

class SortKeyComparator<T>(
    private val kind: Int,
    private val comparator: Any
) : Comparator<T> {
    // kind 0/1 compare by distance, 2/3 fall back to the place name when the comparator ties
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        // Any kind other than 0 to 3 throws NullPointerException on the first comparison.
        return when (kind) {
            // The comparator receives raw distanceFeet values, not the elements, so it must accept
            // that value type.
            0 -> (comparator as Comparator<Any?>).compare(
                (o1 as CuratedPlacesPresenter.PlaceWrapper).place.distanceFeet,
                (o2 as CuratedPlacesPresenter.PlaceWrapper).place.distanceFeet
            )
            1 -> (comparator as Comparator<Any?>).compare(
                (o1 as ExtendedPlaceDetail).distanceFeet,
                (o2 as ExtendedPlaceDetail).distanceFeet
            )
            2 -> {
                // If the comparator ties two wrappers whose names are "Ash" and "Birch",
                // compareValues returns a negative number and "Ash" sorts first.
                val compare = (comparator as Comparator<Any?>).compare(o1, o2)

                if (compare == 0) {
                    // compareValues orders a null name before any non-null name.
                    compareValues(
                        (o1 as CuratedPlacesPresenter.PlaceWrapper).place.place.name,
                        (o2 as CuratedPlacesPresenter.PlaceWrapper).place.place.name
                    )
                } else {
                    compare
                }
            }
            3 -> {
                val compare = (comparator as Comparator<Any?>).compare(o1, o2)

                // This is the same tie-break as kind 2, applied to ExtendedPlaceDetail elements
                // directly.
                if (compare == 0) {
                    compareValues(
                        (o1 as ExtendedPlaceDetail).place.name,
                        (o2 as ExtendedPlaceDetail).place.name
                    )
                } else {
                    compare
                }
            }
            else -> throw NullPointerException()
        }
    }

}
