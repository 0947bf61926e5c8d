/*
 * Records that one place belongs to one curated section, with an optional list of child place ids.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.prinelio.client.data.model.cm.curated.CMCuratedPlace

/**
 * The two-column key lets a place appear in several sections but only once in each. Deleting a
 * section also deletes its rows here.
 */
@Entity(tableName = "curated_place", primaryKeys = ["placeId", "sectionId"],
        foreignKeys = [ForeignKey(entity = CuratedSection::class,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("sectionId"),
                                  onDelete = ForeignKey.CASCADE)])
/**
 * sectionId is indexed because it is the foreign-key column that lookups and cascade deletes by
 * section scan.
 */
data class CuratedPlace(val placeId: Int,

                        @ColumnInfo(index = true)
                        val sectionId: Int,

                        @ColumnInfo(name = "children")
                        val children: List<Int>?) {

  // The section id comes from the caller, not from cmCuratedPlace.
  constructor(cmCuratedPlace: CMCuratedPlace, sectionId: Int) : this(cmCuratedPlace.placeId,
                                                                     sectionId,
                                                                     cmCuratedPlace.children)
}
