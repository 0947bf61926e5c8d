/*
 * Stores a named section of a curated list, linked to the list through parentId. It is the parent
 * row that CuratedPlace entries point to.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.prinelio.client.data.model.cm.curated.CMCuratedSection

/**
 * Keyed by id alone, the column that each CuratedPlace's foreign key names.
 */
@Entity(tableName = "curated_section", primaryKeys = ["id"],
        foreignKeys = [ForeignKey(entity = CuratedList::class,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"),
                                  onDelete = ForeignKey.CASCADE)])
/**
 * parentId is indexed because it is the foreign-key column that Room looks up when loading a
 * list's sections.
 */
data class CuratedSection(val id: Int,

                          @ColumnInfo(index = true)
                          val parentId: Int,
                          val name: String) {

  // The caller supplies id and parentId. Only the name is taken from cmCuratedSection.
  constructor(id: Int, parentId: Int, cmCuratedSection: CMCuratedSection) : this(id, parentId,
                                                                                  cmCuratedSection.name)
}
