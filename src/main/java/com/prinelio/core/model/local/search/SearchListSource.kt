package com.prinelio.core.model.local.search

import com.google.android.gms.maps.model.LatLng

/**
 * Source of a search list, optionally tied to a map marker
 */
data class SearchListSource(
    val source: String = "location",
    val markerLatLng: LatLng? = null,
    val markerId: Int? = null
)
