/*
 * Room table of languages, keyed by code, each with a display label.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhysicianLanguage(
    @PrimaryKey
    val code: String,
    val label: String,
)
