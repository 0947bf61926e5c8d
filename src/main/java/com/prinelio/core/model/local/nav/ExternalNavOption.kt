/*
 * Serializable record of an app key, app id, URL, nullable geoType and map coordinates.
 */
package com.prinelio.core.model.local.nav

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.util.serializer.LatLngSerializer
import kotlinx.serialization.Serializable

/**
 * The coordinates need LatLngSerializer because LatLng is not itself serializable.
 */
@Serializable
data class ExternalNavOption(
    val appKey: String,
    val appId: String,
    val url: String,
    val geoType: String?,
    @Serializable(with = LatLngSerializer::class)
    val geoCoordinates: LatLng
)
