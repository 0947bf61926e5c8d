package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills places with every CuratedPlace whose sectionId equals this section's id; an
 * empty list if none match.
 */
data class CuratedSectionWithPlaces(
    @Embedded val section: CuratedSection,
    @Relation(
        parentColumn = "id",
        entityColumn = "sectionId",
        entity = CuratedPlace::class
    ) val places: List<CuratedPlace>
) {
    val name: String
        get() = section.name
}
