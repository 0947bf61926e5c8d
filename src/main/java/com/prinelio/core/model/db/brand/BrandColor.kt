/*
 * Room table of ColorInt values, with at most one row per label.
 */
package com.prinelio.core.model.db.brand

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BrandColor(
    @PrimaryKey val label: String,
    @ColorInt val value: Int
)
