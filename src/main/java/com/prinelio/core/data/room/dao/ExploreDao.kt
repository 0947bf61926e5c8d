package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions

/**
 * Holds panel actions keyed by site id. Reads go by site, but the only delete clears every site.
 */
@Dao
interface ExploreDao {

    /**
     * Stores the actions of every panel, each tagged with its panel's site id, in one transaction.
     */
    @Transaction
    suspend fun insertPanelActions(panelActions: Array<CMExplorePanelActions>)

    /**
     * Empties the whole ExploreActions table, not one site's rows.
     */
    @Query("DELETE FROM ExploreActions")
    suspend fun deleteAllPanelActions()

    /**
     * Returns an empty list, never null, when no action has this site id.
     */
    @Query("SELECT * FROM ExploreActions WHERE siteId = :siteId")
    suspend fun getPanelActions(siteId: Int): List<ExploreAction>
}
