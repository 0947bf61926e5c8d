/*
 * Wraps an action link with a numeric id, built from a CMTypeAheadSuggestion or, through the
 * companion factories, from raw text.
 */
package com.prinelio.client.data.model.db.action

import com.prinelio.client.data.model.cm.action.CMTypeAheadSuggestion

data class TypeAheadSuggestion(
    val id: Int,
    val actionLink: ActionLink
) {
    companion object {
        /**
         * Uses id -1 and an empty url, so the search term is carried only as the label.
         */
        fun fromSearchTerm(searchTerm: String) = TypeAheadSuggestion(
            id = -1,
            actionLink = ActionLink(
                label = searchTerm
            )
        )
        /**
         * Uses id -1 with an empty label, so the url alone carries the suggestion.
         */
        fun fromUrl(url: String) = TypeAheadSuggestion(
            id = -1,
            actionLink = ActionLink(
                label = "",
                url = url
            )
        )
    }

    constructor(link : CMTypeAheadSuggestion) : this(
        link.id,
        ActionLink(link.actionLink)
    )
}
