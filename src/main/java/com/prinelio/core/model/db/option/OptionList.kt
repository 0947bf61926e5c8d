/*
 * Room entity for an option list: labels plus its default Option embedded in the same row.
 */
package com.prinelio.core.model.db.option

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.option.CMOptionList

@Entity
data class OptionList(@PrimaryKey val optionListId: String,
                      val listLabel: String,
                      val listShortLabel: String? = null,
                      @Embedded(prefix = "default_")
                      val defaultOption: Option) {
    /**
     * The default option gets this list's id as optionListId; the default_ prefix keeps its
     * columns distinct.
     */
    constructor(cmOptionList: CMOptionList) : this(cmOptionList.id,
            cmOptionList.label,
            cmOptionList.shortLabel,
            Option(cmOptionList.id, cmOptionList.defaultOption))
}
