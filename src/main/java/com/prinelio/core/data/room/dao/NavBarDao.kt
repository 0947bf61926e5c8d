/*
 * Stores the bottom navigation bar as one style row plus its tab rows, written from remote
 * CMNavBar data and cleared together.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.navbar.BottomNavBarStyle
import com.prinelio.core.model.db.navbar.BottomNavBarTab
import com.prinelio.core.model.remote.cm.navbar.CMNavBar
import kotlinx.coroutines.flow.Flow

@Dao
interface NavBarDao {

    /**
     * Stores the bar style and its tabs in one transaction.
     */
    @Transaction
    suspend fun insertNavBar(navBar: CMNavBar) = replaceNavBar(navBar)

    suspend fun replaceNavBar(navBar: CMNavBar) {
        // Only the bottomNavigationBar part of the remote data is stored.
        val bar = navBar.bottomNavigationBar
        insertNavBarStyle(BottomNavBarStyle(bar))
        // The tabs are copied into an ArrayList because the insert method takes that type; REPLACE
        // overwrites tabs that have the same key.
        insertNavBarTabs(ArrayList(bar.tabs.map { BottomNavBarTab(it) }))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNavBarStyle(style: BottomNavBarStyle)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNavBarTabs(tabs: ArrayList<BottomNavBarTab>)

    /**
     * Returns the first stored style, or null when the table is empty.
     */
    @Query("SELECT * FROM BottomNavBar LIMIT 1")
    suspend fun getNavBarStyle(): BottomNavBarStyle?

    @Query("SELECT * FROM BottomNavTabs")
    fun getAll(): Flow<Array<BottomNavBarTab>>

    /**
     * Removes the bar style and all tabs in one transaction.
     */
    @Transaction
    suspend fun deleteAllNavBarTabs() = clearAll()

    /**
     * Called directly, the two deletes run as separate statements; deleteAllNavBarTabs wraps them
     * in a transaction.
     */
    suspend fun clearAll() {
        deleteNavBarStyle()
        deleteNavBarTabs()
    }

    @Query("DELETE FROM BottomNavBar")
    suspend fun deleteNavBarStyle()

    @Query("DELETE FROM BottomNavTabs")
    suspend fun deleteNavBarTabs()
}
