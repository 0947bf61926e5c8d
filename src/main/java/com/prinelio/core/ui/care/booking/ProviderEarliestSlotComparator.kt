/*
 * Orders providers by the start of their first slot. Only the first slot is read, so it is the
 * earliest only when each provider's slots are already sorted.
 */
package com.prinelio.core.ui.care.booking

import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentProvider

/**
 * Orders providers by their earliest slot; every provider must have at least one slot or first()
 * throws.
 */
class ProviderEarliestSlotComparator<T> : Comparator<AppointmentProvider> {
    override fun compare(a: AppointmentProvider, b: AppointmentProvider): Int {
        return compareValues(a.timeSlots.first().startDateTime, b.timeSlots.first().startDateTime)
    }
}
