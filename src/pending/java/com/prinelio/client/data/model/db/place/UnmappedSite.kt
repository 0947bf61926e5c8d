/*
 * Holds a site by its map site id, with a center LatLng and a Float radius.
 */
package com.prinelio.client.data.model.db.place

import com.google.android.libraries.maps.model.LatLng

data class UnmappedSite(
    val mapSiteId: Int,
    val center: LatLng,
    val radius: Float
)
