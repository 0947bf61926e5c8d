package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinelio.core.model.db.environment.Environment

@Dao
interface EnvironmentDao {

    /**
     * Rows with an existing primary key are overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEnvironments(environments: List<Environment>)

    @Query("DELETE FROM Environments")
    suspend fun deleteAll()

    /**
     * Returns every row, or an empty array when the table is empty.
     */
    @Query("SELECT * FROM Environments")
    suspend fun getEnvironment(): Array<Environment>
}
