package app.coroutines3

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.store.RecentSearch
import com.prinelio.core.model.store.SearchData

/**
 * Returns a copy with the selected suggestion first and at most 10 entries. For example, with 10
 * stored and none matching, take(9) drops the oldest and the new entry brings the total back to
 * 10.
 */
fun RecentSearchUpdate(
    searchData: SearchData,
    selectedSuggestion: TypeAheadSuggestion,
): SearchData {
    val recentSearches =
        searchData.recentSearches.filterNot {
            // Filter any existing recent search that is the same as the current selected
            // suggestion. This ensures no duplicates and maintains the most recent
            // selection at the front of the list.
            it.keyword == selectedSuggestion.actionLink.label
        }
            // Remove the oldest recent search if the maximum limit of 10 is reached.
            // This ensures only the most recent 10 searches are retained.
            .take(9)
            .toMutableList()
            // Add the selected suggestion to the start of the list. This marks it as the most
            // recent search.
            .apply { add(0, RecentSearch(selectedSuggestion)) }

    return searchData.copy(recentSearches = recentSearches)
}
