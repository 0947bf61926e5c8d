package com.prinelio.core.model.remote.cm.place.hours

/**
 * Days of a weekly schedule, Monday first; PlacesRepository.toWeekday relies on this order, and
 * rows store the constant name.
 */
enum class Weekday {
    /**
     * Reordering changes which day each position maps to, and renaming a constant breaks rows
     * already stored.
     */
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
