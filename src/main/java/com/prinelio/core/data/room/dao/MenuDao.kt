package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.config.DrawerMenuAction
import com.prinelio.core.model.remote.cm.action.CMActionLink
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao {

    /**
     * Emits the whole table again after each change to Menu. With no ORDER BY, row order is
     * whatever SQLite returns.
     */
    @Query("SELECT * FROM Menu")
    fun getAll(): Flow<List<DrawerMenuAction>>

    @Query("DELETE FROM Menu")
    suspend fun deleteAllMenu()

    /**
     * Stores one menu item per link, in the order given, in one transaction.
     */
    @Transaction
    suspend fun insertMenu(items: Array<CMActionLink>)
}
