/*
 * Describes a site as a circle by center and radius; Room flattens GeoTranslation's fields inline.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded

import com.google.android.gms.maps.model.LatLng

data class SiteRegion(
    val mapSiteId: Int,

    val center: LatLng,
    val radius: Float,
    val outdoorNavigationEnabled: Boolean,
    @Embedded
    val geoTranslation: GeoTranslation,
)
