/*
 * Function object that reduces a pair to its TypeAheadSuggestion by returning the second element.
 */
package com.prinelio.client.ui.places.typeahead

import com.prinelio.client.data.model.db.action.TypeAheadSuggestion

object SuggestionExtractor : (Pair<*, TypeAheadSuggestion>) -> TypeAheadSuggestion {
    override fun invoke(pair: Pair<*, TypeAheadSuggestion>): TypeAheadSuggestion {
        return pair.second
    }
}
