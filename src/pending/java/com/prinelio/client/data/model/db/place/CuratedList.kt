/*
 * Stores a curated list as a row of the table curated_list, keyed by id.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.curated.CMCuratedList

@Entity(tableName = "curated_list")
data class CuratedList(@PrimaryKey val id: Int, val name: String) {
  /**
   * Copies only the id and name from cmCuratedList.
   */
  constructor(cmCuratedList: CMCuratedList) : this(cmCuratedList.id, cmCuratedList.name)
}
