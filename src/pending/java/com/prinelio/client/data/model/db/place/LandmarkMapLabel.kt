/*
 * Carries a landmark's map label fields, read from the landmark_name and landmark_img_url columns;
 * location and image may be null.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap

data class LandmarkMapLabel(
    val visibleOnMap: VisibleOnMap,
    @ColumnInfo(name = "landmark_name")
    val shortName: String,
    @Embedded
    val mapLocation: MapLocation?,
    @ColumnInfo(name = "landmark_img_url")
    val imageUrl: String?
)
