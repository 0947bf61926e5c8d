package com.prinelio.core.model.local.place

import java.time.ZonedDateTime

/**
 * Summary information about a place, used for displaying in search results, lists, etc.
 */
class PlaceSummary(
    /**
     * The name of the place.
     */
    val name: String,

    /**
     * Location for the place, or null if not available.
     */
    val locationInfo: PlaceLocationInfo?,

    /**
     * An image representing the place.
     */
    val imageUrl: String?,

    /**
     * Basic information about the distance to or amount of time to travel to this place, or null if not available.
     */
    val travel: PlaceTravel?,

    /**
     * Whether the place is currently open, or its next opening time, or null if not available.
     */
    val openStatus: OpenStatus?,

    /**
     * Time of the user's next appointment at this place, or null if there is none.
     */
    val nextAppointment: ZonedDateTime? = null,

    /**
     * Estimated wait time in minutes to check in at this location, or null if wait time could not be determined.
     */
    val waitTimeMinutes: Int? = null,

    /**
     * Contains additional debug data for the summary.
     */
    val debugData: PlaceSummaryDebugData? = null
) {
    /**
     * Lists every constructor property in declaration order, so changing the fields means updating
     * this, equals and hashCode together.
     */
    override fun toString() =
        "PlaceSummary(" +
                "name=$name, " +
                "locationInfo=$locationInfo, " +
                "imageUrl=$imageUrl, " +
                "travel=$travel, " +
                "openStatus=$openStatus, " +
                "nextAppointment=$nextAppointment, " +
                "waitTimeMinutes=$waitTimeMinutes, " +
                "debugData=$debugData)"


    /**
     * Compares all eight properties, including debugData, so two summaries that differ only in
     * debug rank or sort wait time are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceSummary) return false

        if (name != other.name) return false
        if (locationInfo != other.locationInfo) return false

        if (imageUrl != other.imageUrl) return false
        if (travel != other.travel) return false
        if (openStatus != other.openStatus) return false
        if (nextAppointment != other.nextAppointment) return false
        if (waitTimeMinutes != other.waitTimeMinutes) return false
        if (debugData != other.debugData) return false

        return true
    }

    /**
     * Combines the same fields equals compares, each folded in as 31 * result plus its hash, with
     * null fields contributing 0 so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (locationInfo?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (travel?.hashCode() ?: 0)
        result = 31 * result + (openStatus?.hashCode() ?: 0)
        result = 31 * result + (nextAppointment?.hashCode() ?: 0)
        result = 31 * result + (waitTimeMinutes?.hashCode() ?: 0)
        result = 31 * result + (debugData?.hashCode() ?: 0)
        return result
    }

}
