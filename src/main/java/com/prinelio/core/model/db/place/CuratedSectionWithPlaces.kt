/*
 * Room relation result that joins a section with the CuratedPlace rows whose sectionId equals the
 * section's id.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

data class CuratedSectionWithPlaces(
    @Embedded
    val section: CuratedSection,
    @Relation(parentColumn = "id", entityColumn = "sectionId")
    val places: List<CuratedPlace>
) {

    /**
     * Delegates to the embedded section's name.
     */
    val name get() = section.name
}
