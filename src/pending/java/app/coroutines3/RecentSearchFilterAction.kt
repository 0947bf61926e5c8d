package app.coroutines3

import com.prinelio.core.data.repository.TypeAheadRepository
import com.prinelio.core.model.store.SearchData

class RecentSearchFilterAction(
    private val repository: TypeAheadRepository,
) {
    /**
     * Order of the kept searches is preserved; an empty list yields an empty result, and each
     * non-negative id costs one repository call.
     */
    suspend fun filter(item: SearchData): SearchData {
        // Entries with a negative id are always kept; others only when the repository confirms them.
        val recentSearches = item.recentSearches.filter { recentSearch ->
            recentSearch.id < 0 || repository.isRecentSearchSuggested(recentSearch)
        }
        return item.copy(recentSearches = recentSearches)
    }
}
