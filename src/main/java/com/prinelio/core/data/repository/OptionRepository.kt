/*
 * Stores option lists in Room and serves each list by id through an in-memory map. getOptionList
 * checks the map first, then loads from the DAO and caches only non-null results, so an unknown id
 * is queried again on every call. An import of "option_lists" replaces the rows and empties the
 * map.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.OptionDao
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.remote.cm.option.CMOptionList
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class OptionRepository(
    dataLoadRepository: Lazy<DataLoadRepository>,
    private val optionDao: OptionDao
) : BaseRoomRepository<Array<CMOptionList>>(dataLoadRepository) {
    override fun getEntityClass() = Array<CMOptionList>::class.java
    override fun getDataType() = "option_lists"

    private val optionCache = mutableMapOf<String, CompleteOptionList>()

    override suspend fun importData(entity: Array<CMOptionList>, file: File) {
        // Old rows go first so removed lists do not survive; the memory cache is cleared afterwards
        // so older lists are not returned.
        optionDao.deleteAllOptions()
        optionDao.insertOptionLists(entity)
        optionCache.clear()
    }

    suspend fun getOptionList(optionListId: String): CompleteOptionList? {
        if (optionCache.containsKey(optionListId)) return optionCache[optionListId]

        // Only the first entry of the DAO's map is used; an empty map yields null.
        val existingLinks = optionDao.getOptions(optionListId).entries.firstOrNull()?.toPair()?.let {
            val (optionList, items) = it
            CompleteOptionList(optionList, items)
        }

        return existingLinks?.also { optionCache[optionListId] = it }
    }

    /**
     * Goes through getOptionList, so a positive check also fills the cache for that id.
     */
    suspend fun optionExists(optionListId: String): Boolean = getOptionList(optionListId) != null
}
