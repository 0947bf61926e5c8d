package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinelio.core.model.db.brand.BrandLabel

@Dao
interface LabelDao {

    /**
     * Returns null when no label has this key. Inserts replace on conflict, so a key holds the
     * label written last.
     */
    @Query("SELECT * FROM Labels WHERE key = :key")
    suspend fun getLabel(key: String): BrandLabel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLabels(labels: Array<BrandLabel>)

    @Query("DELETE FROM Labels")
    suspend fun deleteAllLabels()
}
