/*
 * Compares practice locations on their isPrimary flag alone.
 */
package com.prinelio.core.ui.providers.detail

import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import java.util.Comparator

// Orders primary practice locations first.
class PrimaryComparator : Comparator<ExtendedPracticeLocation> {
    override fun compare(o1: ExtendedPracticeLocation, o2: ExtendedPracticeLocation): Int {
        // Arguments are reversed: compareValues ranks false below true, so swapping them puts true
        // ahead.
        return compareValues(o2.practiceLocation.isPrimary, o1.practiceLocation.isPrimary)
    }
}
