/*
 * Loads a practice with each PracticeLocation whose practiceId equals the practice's id.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

data class PracticeWithLocations(
    @Embedded
    val practice: Practice,
    @Relation(
        entity = PracticeLocation::class,
        parentColumn = "id",
        entityColumn = "practiceId"
    )
    val locations: List<PracticeLocation>
) {
    /**
     * Room ignores this getter, so it maps to no column; it returns the embedded practice's name.
     */
    @get:Ignore
    val name: String get() = practice.name
}
