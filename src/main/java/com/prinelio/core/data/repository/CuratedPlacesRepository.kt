/*
 * Stores curated lists through the DAO and serves one list with its sections by index, remembering
 * each lookup in an in-memory cache. An import clears that cache before replacing the stored rows,
 * so later reads see the new data.
 */
package com.prinelio.core.data.repository

import android.util.SparseArray
import androidx.core.util.containsKey
import com.prinelio.core.data.room.dao.CuratedDao
import com.prinelio.core.model.db.place.CuratedListWithSections
import com.prinelio.core.model.remote.cm.curated.CMCuratedList
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class CuratedPlacesRepository(
    private val curatedDao: CuratedDao,
    dataLoadRepository: Lazy<DataLoadRepository>
) : BaseRoomRepository<Array<CMCuratedList>>(dataLoadRepository) {

    override fun getDataType() = "curated_lists"

    override fun getEntityClass() = Array<CMCuratedList>::class.java

    private val sectionsCache : SparseArray<CuratedListWithSections?> = SparseArray()

    suspend fun getSectionsById(listIndex: Int) : CuratedListWithSections? {
        // containsKey is used instead of a null check, so a null result is cached too and an index
        // with no list is not queried again until the next import.
        return if (sectionsCache.containsKey(listIndex)) {
            sectionsCache[listIndex]
        } else
            curatedDao.getCuratedList(listIndex).also { sectionsCache.put(listIndex, it) }
    }

    override suspend fun importData(data: Array<CMCuratedList>, file: File) {
        saveCuratedLists(data)
    }

    private suspend fun saveCuratedLists(response: Array<CMCuratedList>) {
        sectionsCache.clear()
        curatedDao.deleteAll()
        curatedDao.replaceLists(response)
    }
}
