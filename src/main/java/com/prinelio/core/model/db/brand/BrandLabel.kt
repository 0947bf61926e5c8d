/*
 * Room entity that maps a unique key to a text value.
 */
package com.prinelio.core.model.db.brand

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.brand.CMLabel

@Entity
data class BrandLabel(
    @PrimaryKey val key: String,
    val value: String
) {

    /**
     * Copies key and value from CMLabel field for field.
     */
    constructor(cmLabel: CMLabel): this(
        key = cmLabel.key,
        value = cmLabel.value
    )
}
