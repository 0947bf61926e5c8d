package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinelio.core.model.db.action.TypeAheadSuggestion

@Dao
interface TypeAheadDao {

    @Query("DELETE FROM TypeAhead")
    suspend fun deleteAll()

    /**
     * Rows whose primary key already exists are overwritten instead of making the whole insert
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: ArrayList<TypeAheadSuggestion>)

    @Query("SELECT * FROM TypeAhead WHERE id = :id")
    suspend fun getById(id: Int): TypeAheadSuggestion?
}
