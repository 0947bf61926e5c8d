/*
 * Replaces the stored explore panel actions with each newly imported array by clearing the table,
 * then inserting the new rows.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.ExploreDao
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreRepository @Inject constructor(
    dataLoadRepository: Lazy<DataLoadRepository>,
    val exploreDao: ExploreDao
) :
    BaseRoomRepository<Array<CMExplorePanelActions>>(dataLoadRepository) {

    override fun getDataType(): String = "explore"

    override fun getEntityClass() = Array<CMExplorePanelActions>::class.java

    override suspend fun importData(
        data: Array<CMExplorePanelActions>,
        file: File,
    ) =
        replaceActions(data)

    internal suspend fun replaceActions(panelActions: Array<CMExplorePanelActions>) {
        // Deleting first leaves the table holding only the actions from this import.
        exploreDao.deleteAllPanelActions()
        exploreDao.insertPanelActions(panelActions)
    }
}
