/*
 * Holds the rows of a Room query that returns only a building id and its default map floor; the
 * query must name its columns mapBuildingId and defaultMapFloorId.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.ColumnInfo

data class BuildingIdAndDefaultFloor(@ColumnInfo(name = "mapBuildingId")
                                     val mapBuildingId: Int,
                                     @ColumnInfo(name = "defaultMapFloorId")
                                     val defaultMapFloorId: Int)
