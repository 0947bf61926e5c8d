/*
 * Stores curated lists from remote CMCuratedList data as list, section and place rows, and reads
 * one list back with its sections. replaceLists builds all rows in memory and writes the three
 * tables in one transaction, while deleteAll empties those three tables together.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.place.CuratedList
import com.prinelio.core.model.db.place.CuratedListWithSections
import com.prinelio.core.model.db.place.CuratedPlace
import com.prinelio.core.model.db.place.CuratedSection
import com.prinelio.core.model.remote.cm.curated.CMCuratedList

@Dao
interface CuratedDao {

    /**
     * Empties the list, section and place tables in one transaction.
     */
    @Transaction
    suspend fun deleteAll() = replaceAll()

    /**
     * Called directly, the three deletes run as separate statements; only deleteAll wraps them in
     * a transaction.
     */
    suspend fun replaceAll() {
        deleteAllLists()
        deleteAllSections()
        deleteAllPlaces()
    }

    @Query("DELETE FROM CuratedList")
    suspend fun deleteAllLists()

    @Query("DELETE FROM CuratedSections")
    suspend fun deleteAllSections()

    @Query("DELETE FROM CuratedPlaces")
    suspend fun deleteAllPlaces()

    /**
     * REPLACE means a row with the same primary key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLists(lists: Array<CuratedList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSections(sections: Array<CuratedSection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaces(places: Array<CuratedPlace>)

    /**
     * Stores every list with its sections and their places. Sections have no id of their own in
     * the remote data, so they are numbered in the order given, starting at 1.
     */
    @Transaction
    suspend fun replaceLists(lists: Array<CMCuratedList>) {
        // Its size before each add gives the next section id, counting across all lists: two
        // sections in the first list get 1 and 2, and the next list's first section gets 3.
        val sections = ArrayList<CuratedSection>()
        val places = ArrayList<CuratedPlace>()
        lists.forEach { list ->
            list.sections.forEach { cmSection ->
                val section = CuratedSection(sections.size + 1, list.id, cmSection)
                sections += section
                // Every place of a section is linked to that section through its generated id.
                places += cmSection.places.map { CuratedPlace(it, section.id) }
            }
        }
        // Lists, sections and places are inserted in that order, and a failure in any insert rolls
        // back the whole transaction.
        insertLists(lists.map { CuratedList(it) }.toTypedArray())
        insertSections(sections.toTypedArray())
        insertPlaces(places.toTypedArray())
    }

    /**
     * Room loads the list and its sections in one transaction; the result is null when no list has
     * that id.
     */
    @Transaction
    @Query("SELECT * FROM CuratedList WHERE id = :id")
    suspend fun getCuratedList(id: Int): CuratedListWithSections?
}
