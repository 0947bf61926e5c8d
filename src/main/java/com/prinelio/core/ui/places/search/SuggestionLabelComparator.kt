/*
 * Sorts scored type-ahead suggestions alphabetically by the label of their action link.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.action.TypeAheadSuggestion

/**
 * Orders scored suggestions by their action link label, ascending, ignoring the score in the
 * pair's first value.
 */
class SuggestionLabelComparator : Comparator<Pair<Float, TypeAheadSuggestion>> {
    /**
     * Scores play no part: labels "Lab" at 0.9 and "Cafe" at 0.2 put the "Cafe" pair first.
     */
    override fun compare(a: Pair<Float, TypeAheadSuggestion>, b: Pair<Float, TypeAheadSuggestion>): Int =
        compareValues(a.second.actionLink.label, b.second.actionLink.label)
}
