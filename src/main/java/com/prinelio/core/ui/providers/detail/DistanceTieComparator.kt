/*
 * Sorts practice locations with PrimaryComparator first and, only when it ties, by distanceFeet
 * ascending, so nearer locations lead within each group.
 */
package com.prinelio.core.ui.providers.detail

import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import java.util.Comparator

class DistanceTieComparator(val comparator1: PrimaryComparator) : Comparator<ExtendedPracticeLocation> {
    override fun compare(o1: ExtendedPracticeLocation, o2: ExtendedPracticeLocation): Int {
        val result = comparator1.compare(o1, o2)
        return if (result == 0) compareValues(o1.distanceFeet, o2.distanceFeet) else result
    }
}
