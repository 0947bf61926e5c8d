/*
 * Room pairs a landmark with every DailyHours row whose placeId equals its id.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

data class LandmarkWithHours(
    @Embedded val landmark: Landmark,
    @Relation(
        parentColumn = "id",
        entityColumn = "placeId",
        entity = DailyHours::class
    ) val hours: List<DailyHours>
)
