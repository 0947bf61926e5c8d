package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.action.TypeAheadSuggestion

// descending by the first value of the pair
class SuggestionScoreDescendingComparator : Comparator<Pair<Float, TypeAheadSuggestion>> {
    /**
     * Arguments are swapped so a higher score sorts first, e.g. 0.9 before 0.4.
     */
    override fun compare(a: Pair<Float, TypeAheadSuggestion>, b: Pair<Float, TypeAheadSuggestion>): Int =
        compareValues(b.first, a.first)
}
