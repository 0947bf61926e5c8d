package com.prinelio.core.model.db.action

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.action.CMTypeAheadSuggestion

/**
 * ActionLink is embedded, so its fields become columns of this table rather than a separate row.
 */
@Entity
data class TypeAheadSuggestion(
    @PrimaryKey val id: Int,
    @Embedded val actionLink: ActionLink
) {
    constructor(link: CMTypeAheadSuggestion) : this(link.id, ActionLink(link.actionLink))

    companion object {
        // Builds a suggestion for a plain search term; it has no real id, so -1 is used
        fun fromSearchTerm(searchTerm: String): TypeAheadSuggestion {
            // Only the label is set; the url stays empty and other fields stay null.
            return TypeAheadSuggestion(-1, ActionLink(searchTerm))
        }
    }
}
