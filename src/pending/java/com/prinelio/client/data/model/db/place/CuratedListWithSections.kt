/*
 * Lets Room load a curated list with its sections, where each section comes with its own places.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills sections with the CuratedSection rows whose parentId equals this list's id.
 */
data class CuratedListWithSections(@Embedded var list: CuratedList,
                                   @Relation(entity = CuratedSection::class,
                                             parentColumn = "id",
                                             entityColumn = "parentId") var sections: List<CuratedSectionWithPlaces>) {

  val name: String
    get() = list.name
}
