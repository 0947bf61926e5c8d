/*
 * Room entity mapping each unique language code to its label.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhysicianLanguage (
    @PrimaryKey val code: String,
    val label: String
)
