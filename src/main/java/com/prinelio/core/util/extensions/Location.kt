/*
 * Converts indoor locations to LatLng and coordinate strings, and tests IPS validity.
 */
package com.prinelio.core.util.extensions

import com.google.android.gms.maps.model.LatLng
import com.prinelio.ips.GZMLocation

fun GZMLocation.toCoreLatLng() =
    this.takeIf { validCore }?.let {
        LatLng(this.coreLatitude, this.coreLongitude)
    }

fun LatLng.toCoordinateString(): String {
    return "$latitude,$longitude"
}

fun GZMLocation.isValidIpsLocation(): Boolean = validIPS && !region.isDecoy
