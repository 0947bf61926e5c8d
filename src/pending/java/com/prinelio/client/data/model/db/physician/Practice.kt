/*
 * Room table row for a practice, linked to its physician by physicianId.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Practice(
    @PrimaryKey
    val id: Int,
    val physicianId: Int,
    val name: String
)
