/*
 * Each region has an int code (its ordinal) and a display string, which is its name without the
 * "IPS_REGION_" prefix unless an entry overrides it; isDecoy marks two entries.
 */
package com.prinelio.ips

import kotlin.jvm.JvmStatic

enum class GZMRegion(
    val isDecoy: Boolean = false
) {
    IPS_REGION_UNKNOWN,
    IPS_REGION_OFF_SITE,
    IPS_REGION_NO_IPS,
    IPS_REGION_IPS,
    IPS_REGION_OUTDOOR_DECOY(isDecoy = true),
    IPS_REGION_PARKING_LEVEL,
    IPS_REGION_PARKING_SPOT,
    IPS_REGION_AT_NO_IPS_SITE,
    IPS_REGION_PARKING_SPOT_CORE {
        override val stringValue: String = "PARKING_SPOT_OUTDOOR"
    },
    IPS_REGION_IPS_OUTDOOR,
    IPS_REGION_IPS_OUTDOOR_NO_CORE,
    IPS_REGION_INDOOR_DECOY(isDecoy = true);
    /**
     * The code is the declaration position, so inserting or reordering entries changes the codes.
     */
    val ipsConstant: Int = ordinal
    open val stringValue: String = name.removePrefix("IPS_REGION_")
    override fun toString() = stringValue
    companion object {
        @JvmStatic
        fun fromInt(value: Int): GZMRegion {
            // Scans all twelve entries; any int outside 0..11 falls back to IPS_REGION_UNKNOWN.
            return GZMRegion.values().find { it.ordinal == value } ?: IPS_REGION_UNKNOWN
        }
    }
}
