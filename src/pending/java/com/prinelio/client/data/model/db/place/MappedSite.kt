/*
 * Holds a mapped site's center, radius and rotation, plus optional outdoor navigation data.
 */
package com.prinelio.client.data.model.db.place

import com.google.android.libraries.maps.model.LatLng

data class MappedSite(
        val mapSiteId: Int,
        val center: LatLng,
        val radius: Float,
        val mapRotation: Double,
        val outdoorNavigationEnabled: Boolean,
        val outdoorNavigation: OutdoorNavigation?
)
