/*
 * Room data access for option lists and their options. It deletes options for one list or clears
 * both tables, reads one list's options ordered by option key, and stores option lists fetched
 * remotely. Storing flattens each remote list into one OptionList row plus one Option row per
 * entry tagged with that list's id. It writes lists before options, and both inserts replace rows
 * whose keys already exist.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.db.option.OptionList
import com.prinelio.core.model.remote.cm.option.CMOptionList

@Dao
interface OptionDao {

    @Query("DELETE FROM options WHERE listKey = :key")
    suspend fun deleteOptions(key: String)

    @Query("DELETE FROM option_lists")
    suspend fun deleteOptionLists()

    @Query("DELETE FROM options")
    suspend fun deleteAllOptions()

    @Transaction
    suspend fun clearOptions()

    /**
     * Deletes lists first, then every option. Neither call is wrapped in a transaction here, so a
     * failure between them can leave options without their lists.
     */
    suspend fun clearAll() {
        deleteOptionLists()
        deleteAllOptions()
    }

    @Query("SELECT * FROM options WHERE listKey = :key ORDER BY optionKey")
    suspend fun getOptions(key: String): Map<OptionList, List<Option>>

    @Query("SELECT EXISTS(SELECT * FROM OptionLists WHERE optionListId = :optionListId)")
    suspend fun optionListExists(optionListId: String): Boolean

    @Transaction
    suspend fun insertOptionLists(data: Array<CMOptionList>)

    /**
     * Collects every row first and then issues two bulk inserts. For example, two remote lists
     * holding three and two entries produce two OptionList rows and five Option rows. An empty
     * array inserts two empty lists. Because the inserts replace, storing the same lists again
     * overwrites them rather than failing.
     */
    suspend fun storeOptionLists(data: Array<CMOptionList>) {
        val lists = ArrayList<OptionList>()
        val options = ArrayList<Option>()
        data.forEach { list ->
            lists += OptionList(list)
            options += list.options.map { Option(list.id, it) }
        }
        insertLists(lists)
        insert(options)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLists(lists: List<OptionList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(options: List<Option>)
}
