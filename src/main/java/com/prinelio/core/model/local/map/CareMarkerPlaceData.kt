/*
 * One place behind a marker: its ID, icon URLs and an optional wait in minutes.
 */
package com.prinelio.core.model.local.map

data class CareMarkerPlaceData(
    val placeId: Int,
    val careGroupIconUrls: ArrayList<String>,
    val waitMins: Int?
)
