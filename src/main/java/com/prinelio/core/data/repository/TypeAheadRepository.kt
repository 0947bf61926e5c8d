package com.prinelio.core.data.repository

import android.util.SparseArray
import androidx.datastore.core.DataStore
import com.prinelio.core.data.room.dao.TypeAheadDao
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.remote.cm.action.CMTypeAheadSuggestion
import com.prinelio.core.model.store.RecentSearch
import com.prinelio.core.model.store.SearchData
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Room-backed repository for "typeahead" data; every import replaces the stored suggestions and
 * prunes recent searches.
 */
@Singleton
class TypeAheadRepository @Inject constructor(
    dataLoadRepository: dagger.Lazy<DataLoadRepository>,
    private val searchDataStore: DataStore<SearchData>,
    private val typeAheadDao: TypeAheadDao
) : BaseRoomRepository<Array<CMTypeAheadSuggestion>>(dataLoadRepository) {

    override fun getDataType(): String = "typeahead"
    override fun getEntityClass(): Class<Array<CMTypeAheadSuggestion>> = Array<CMTypeAheadSuggestion>::class.java
    /**
     * Values are nullable so that ids with no database row are cached too and not queried again.
     */
    private val suggestionCache = SparseArray<TypeAheadSuggestion?>()

    override suspend fun importData(importedData: Array<CMTypeAheadSuggestion>, file: File) {
        replaceSuggestions(importedData)
    }

    /** Looks up a TypeAheadSuggestion with the given id, first in the in-memory cache and then
     * in the database. Missing suggestions are cached as null as well.
     * */
    suspend fun getSuggestionById(id: Int): TypeAheadSuggestion? {
        // indexOfKey separates a cached null from an id never looked up; get alone returns null
        // for both.
        if (suggestionCache.indexOfKey(id) >= 0) return suggestionCache.get(id)
        val suggestion = typeAheadDao.getById(id)
        suggestionCache.put(id, suggestion)
        return suggestion
    }

    suspend fun replaceSuggestions(typeAheadSuggestions: Array<CMTypeAheadSuggestion>) {
        // Cleared first so stale entries, including cached nulls, cannot outlive the replacement.
        // The recent-search filter below reads through this cache and must see the new rows.
        suggestionCache.clear()
        typeAheadDao.deleteAll()
        typeAheadDao.insertAll(ArrayList(typeAheadSuggestions.map { TypeAheadSuggestion(it) }))
        // Keep only the recent searches that still match what is stored in the database
        searchDataStore.updateData { searchData ->
            searchData.copy(recentSearches = searchData.recentSearches.filter { isRecentSearchSuggested(it) })
        }
    }

    companion object {
        /**
         * True only when a suggestion exists for the id and its url equals the saved url. A
         * missing suggestion gives false, so that search is dropped.
         */
        suspend fun TypeAheadRepository.isRecentSearchSuggested(recentSearch: RecentSearch): Boolean =
            getSuggestionById(recentSearch.id)?.let { it.actionLink.url == recentSearch.url } == true
    }

    /** The search store (recent searches) under the name the place-search view model reads. */
    val dataStore: DataStore<SearchData> get() = searchDataStore

    /** [getSuggestionById] under the name the place-search view model calls. */
    suspend fun getSuggestion(id: Int): TypeAheadSuggestion? = getSuggestionById(id)
}
