/*
 * Room entity for one option of a list, keyed by its own id plus its list's id, buildable from a
 * CMOption.
 */
package com.prinelio.core.model.db.option

import androidx.room.Entity

import com.prinelio.core.model.remote.cm.option.CMOption

/**
 * Composite key lets the same optionId appear in several lists.
 */
@Entity(primaryKeys = ["optionId", "optionListId"])
data class Option(val optionId: String,
                  val optionListId: String,
                  val label: String,
                  val shortLabel: String?,
                  val description: String?,
                  val url: String) {
    constructor(optionListId: String, cmOption: CMOption) : this(
            optionId = cmOption.id,
            optionListId = optionListId,
            label = cmOption.label,
            shortLabel = cmOption.shortLabel,
            description = cmOption.description,
            url = cmOption.url)

    /**
     * Falls back to label when shortLabel is null.
     */
    val displayLabel: String
        get() = shortLabel ?: label
}
