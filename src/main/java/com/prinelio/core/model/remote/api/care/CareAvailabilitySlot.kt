package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * @param startDateTime the start date/time of availability
 * @param bookingUrl the url to book this slot
 */
@JsonIgnoreProperties(ignoreUnknown=true)
data class CareAvailabilitySlot(
    val startDateTime: ZonedDateTime,
    val bookingUrl: String,
) {
    /**
     * Calendar date in the slot's own zone, not the device's; a 23:30 start at offset -05:00 keeps
     * its local day rather than moving to the next UTC day.
     */
    internal val date: LocalDate
        get() = startDateTime.toLocalDate()
}
