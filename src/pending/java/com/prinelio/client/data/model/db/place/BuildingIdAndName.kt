/*
 * Holds a Room query row that has only a building's id, name and shortName columns.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.ColumnInfo

data class BuildingIdAndName(@ColumnInfo(name = "id") val id: Int,
                             @ColumnInfo(name = "name") val name: String,
                             @ColumnInfo(name = "shortName") val shortName: String)
