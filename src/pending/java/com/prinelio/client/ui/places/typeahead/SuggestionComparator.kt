/*
 * Orders pairs whose second element is a TypeAheadSuggestion. Mode 0 sorts alphabetically by the
 * action-link label. Mode 1 puts higher Float scores first.
 */
package com.prinelio.client.ui.places.typeahead

import com.prinelio.client.data.model.db.action.TypeAheadSuggestion
import kotlin.comparisons.compareValues

/**
 * The mode is fixed at construction. Elements must be Pairs, or the unchecked casts fail at
 * compare time.
 */
class SuggestionComparator<T>(private val mode: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T) = when (mode) {
        // Ascending by suggestion label
        0 -> compareValues(
            (o1 as Pair<*, TypeAheadSuggestion>).second.actionLink.label,
            (o2 as Pair<*, TypeAheadSuggestion>).second.actionLink.label
        )
        // Descending by score
        1 -> compareValues(
            (o2 as Pair<Float, TypeAheadSuggestion>).first,
            (o1 as Pair<Float, TypeAheadSuggestion>).first
        )
        else -> throw NullPointerException()
    }
}
