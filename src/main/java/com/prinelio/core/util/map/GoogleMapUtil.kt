package com.prinelio.core.util.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun computeBounds(points: List<LatLng>): LatLngBounds?{
    // With no points there is no area to frame, so callers get null rather than a bounds object.
    if(points.isEmpty()) return null

    val builder = LatLngBounds.builder()
    points.forEach{ marker ->
        builder.include(marker)
    }
    // The first build is only used to find the centre for the padding below.
    val bounds = builder.build()
    // Widen the bounds slightly around their centre so even a single point gives a visible area.
    builder.include(LatLng(bounds.center.latitude + 0.005, bounds.center.longitude + 0.005))
    builder.include(LatLng(bounds.center.latitude - 0.005, bounds.center.longitude - 0.005))
    // Example: a single point at (10, 20) yields bounds from (9.995, 19.995) to (10.005, 20.005).
    return builder.build()
}
