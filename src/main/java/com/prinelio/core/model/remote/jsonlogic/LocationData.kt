/*
 * Site id and coordinates, with siteId serialized under the key site_id.
 */
package com.prinelio.core.model.remote.jsonlogic

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("site_id")
    val siteId: Int,
    val latitude: Double,
    val longitude: Double,
)
