/*
 * Room relation result that loads a CuratedList together with every section whose parentId equals
 * the list's id.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

data class CuratedListWithSections(
    @Embedded
    var list: CuratedList,
    @Relation(parentColumn = "id", entityColumn = "parentId")
    var sections: List<CuratedSectionWithPlaces>
) {

    /**
     * Delegates to the embedded list's id.
     */
    val id get() = list.id

    val name get() = list.name
}
