/*
 * Stores the dashboard cards that arrive through data import in a Room table, and keeps the
 * separate dismissed-card state in a DataStore of DashboardData. The BaseRoomRepository base calls
 * importData for the "dashboard" data type, which replaces every stored row through saveCards.
 * loadCards reads the table once, then serves that list from memory until the next save clears it.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.data.room.dao.DashboardDao
import com.prinelio.core.model.db.dashboard.DashboardCard
import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard
import com.prinelio.core.model.store.DashboardData
import dagger.Lazy
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class DashboardRepository(
    private val dashboardDao: DashboardDao,
    dataLoadRepository: Lazy<DataLoadRepository>,
    private val dashboardDataStore: Lazy<DataStore<DashboardData>>,
) : BaseRoomRepository<Array<CMDashboardCard>>(dataLoadRepository) {

    /**
     * Returned by getDataType as the key the base class files this repository's data under.
     */
    private val cacheKey: String = "dashboard"
    private val dataClass = Array<CMDashboardCard>::class.java
    override fun getEntityClass() = dataClass
    override fun getDataType() = cacheKey
    /**
     * Null means either not loaded yet or dropped by saveCards; a non-null list, even an empty
     * one, is served without a query.
     */
    private var cachedCards: List<DashboardCard>? = null

    override suspend fun importData(data: Array<CMDashboardCard>, file: File) {
        saveCards(data)
    }

    suspend fun isCardDismissed(cardId: String): Boolean {
        // Reads only the current snapshot of the store, without waiting for later updates.
        val dashboardData = dashboardDataStore.get().data.first()
        return dashboardData.dismissedCards.contains(cardId)
    }

    suspend fun loadCards(): List<DashboardCard> {
        cachedCards?.let { return it }

        val list = dashboardDao.getAllDashboardCards()
            .toList()

        cachedCards = list

        return list
    }

    suspend fun saveCards(data: Array<CMDashboardCard>) {
        // Clearing before inserting leaves the table holding only the new set, with no cards from
        // an earlier import.
        dashboardDao.clearDashboardCards()
        // Dropping the memo makes the next loadCards query the new rows instead of returning the
        // old list.
        cachedCards = null

        dashboardDao.insertDashboardCards(data)
    }

    /** Applies [transform] to the stored dashboard data (dismissed cards and the like). */
    suspend fun updateDashboardData(transform: suspend (DashboardData) -> DashboardData): DashboardData =
        dashboardDataStore.get().updateData(transform)
}
