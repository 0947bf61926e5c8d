/*
 * Room data access for care group collections and the care groups inside them. Inserting flattens
 * an array of remote collections into one list of collection rows and one list of group rows, then
 * writes both with REPLACE inside a single transaction. Clearing deletes collections and then
 * groups, also in one transaction. Reads either test whether a collection id exists or join
 * collections to their groups.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.care.CareGroup
import com.prinelio.core.model.db.care.CareGroupCollection
import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection

@Dao
public interface CareDao {
  @Transaction
  public suspend fun clearCareGroups() {
    clearAll()
  }

  @Transaction
  public suspend fun clearAll() {
    deleteCareGroupCollections()
    deleteCareGroups()
  }

  @Query("DELETE FROM CareGroupCollections")
  public suspend fun deleteCareGroupCollections()

  @Query("DELETE FROM CareGroups")
  public suspend fun deleteCareGroups()

  @Query("SELECT EXISTS(SELECT * FROM CareGroupCollections WHERE collectionId = :treatedBy)")
  public suspend fun getCareGroupsByPlace(treatedBy: String): Boolean

  /**
   * The join pairs each collection with the groups that carry its collectionId, and Room groups
   * the rows into a map from collection to its group list; IS also matches when the parameter is
   * null.
   */
  @Query("SELECT * FROM CareGroupCollections JOIN CareGroups ON CareGroupCollections.collectionId = CareGroups.collectionId AND CareGroupCollections.collectionId IS :treatedIn")
  public suspend fun getCareGroupsByCountry(treatedIn: String): Map<CareGroupCollection, List<CareGroup>>

  @Transaction
  public suspend fun insertCareGroupCollections(careGroups: Array<CMCareGroupCollection>) {
    insertCollectionsWithGroups(careGroups)
  }

  @Transaction
  public suspend fun insertCollectionsWithGroups(careGroups: Array<CMCareGroupCollection>) {
    val collections = ArrayList<CareGroupCollection>()
    val groups = ArrayList<CareGroup>()
    for (collection in careGroups) {
      collections.add(CareGroupCollection(collection))
      // Each group row is tagged with its parent collection's id, which is the column the join
      // above matches on; a collection with no groups adds only its own row.
      groups.addAll(collection.careGroups.map { group -> CareGroup(collection.id, group) })
    }
    // Both lists are built first so each table gets one batched insert, with collections written
    // before groups.
    insertCollections(collections)
    insertGroups(groups)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertCollections(collections: List<CareGroupCollection>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertGroups(groups: List<CareGroup>)
}
