/*
 * Sorts Place records by name alone, with no tie-breaker, so equal names keep their input order
 * under a stable sort such as sortedWith.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.place.Place

/**
 * Orders places by name, ascending; compareValues puts a null name before any non-null name.
 */
class PlaceNameComparator : Comparator<Place> {
    override fun compare(a: Place, b: Place): Int = compareValues(a.name, b.name)
}
