/*
 * Compares availability slots on startDateTime alone, so two slots with the same start compare
 * equal whatever their other fields hold.
 */
package com.prinelio.core.ui.care.booking

import com.prinelio.core.model.remote.api.care.CareAvailabilitySlot

/**
 * Orders slots by start time, earliest first.
 */
class SlotStartTimeComparator<T> : Comparator<CareAvailabilitySlot> {
    override fun compare(a: CareAvailabilitySlot, b: CareAvailabilitySlot): Int {
        return compareValues(a.startDateTime, b.startDateTime)
    }
}
