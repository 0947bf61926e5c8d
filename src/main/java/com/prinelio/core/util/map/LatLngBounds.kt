package com.prinelio.core.util.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** The smallest bounds holding all the points, or null when there are none. */
fun Iterable<LatLng>.toLatLngBounds(): LatLngBounds? {
    // build() throws when nothing was included, hence the flag.
    val builder = LatLngBounds.builder()
    var any = false
    forEach {
        builder.include(it)
        any = true
    }
    return if (any) builder.build() else null
}
