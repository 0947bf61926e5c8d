/*
 * Sorts the chosen sort type ahead of all others by comparing Booleans, where false comes before
 * true.
 */
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.remote.cm.search.SortType

// Puts the given sort type first.
internal class SelectedSortTypeFirstComparator(private val sortType: SortType) :
    Comparator<SortType> {
    override fun compare(p0: SortType, p1: SortType): Int =
        (p0 != this.sortType).compareTo(p1 != this.sortType)
}
