/*
 * Formats a street address into display lines, optionally with a name as the first line.
 */
package com.prinelio.core.util.extensions

import com.prinelio.core.model.db.place.StreetAddress
import com.prinelio.core.model.local.place.PlaceLocationInfo

fun StreetAddress.formatPlaceLocation(building: String?, floor: String?): PlaceLocationInfo {
    val line1 = street
    // Arguments override the address's own building and floor; e.g. building "B", floor null,
    // address floor "2", suite "101" give "B, 2, 101".
    val line2 = buildString {
        (building ?: this@formatPlaceLocation.building)?.let { append(it) }
        (floor ?: this@formatPlaceLocation.floor)?.let {
            if (isNotEmpty()) append(", ")
            append(it)
        }
        suite?.let {
            if (isNotEmpty()) append(", ")
            append(it)
        }
    }.ifEmpty { null }
    return PlaceLocationInfo(
        line1 = line1,
        line2 = line2,
        line3 = getCityStatePostal(),
    )
}

fun StreetAddress.formatPlaceLocationWithName(name: String?, building: String?, floor: String?): PlaceLocationInfo {
    val loc = formatPlaceLocation(building, floor)
    return PlaceLocationInfo(name, loc.line2, loc.line3, loc.line4)
}
