/*
 * Holds a serializable recent search entry, made directly or from a type-ahead suggestion.
 */
package com.prinelio.core.model.store

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import kotlinx.serialization.Serializable

@Serializable
data class RecentSearch(
    val id: Int,
    val keyword: String,
    val url: String
) {
    /**
     * Keeps the suggestion's id and takes keyword and url from its action link's label and url.
     */
    constructor(typeAheadSuggestion: TypeAheadSuggestion): this(
        id = typeAheadSuggestion.id,
        keyword = typeAheadSuggestion.actionLink.label,
        url = typeAheadSuggestion.actionLink.url
    )
}
