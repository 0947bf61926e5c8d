/*
 * Sorts practice locations with comparator1 first and falls back to the location name only when
 * comparator1 returns zero.
 */
package com.prinelio.core.ui.providers.detail

import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import java.util.Comparator

/**
 * Final tiebreak sorts by location name, making the order deterministic when primary flag and
 * distance match.
 */
class NameTieComparator(val comparator1: DistanceTieComparator) : Comparator<ExtendedPracticeLocation> {
    /**
     * The order depends entirely on comparator1 unless it calls the two locations equal.
     */
    override fun compare(o1: ExtendedPracticeLocation, o2: ExtendedPracticeLocation): Int {
        val result = comparator1.compare(o1, o2)
        // For string names this is case-sensitive, so "North Clinic" sorts before "main Campus",
        // and a null name sorts first.
        return if (result == 0) compareValues(o1.practiceLocation.name, o2.practiceLocation.name) else result
    }
}
