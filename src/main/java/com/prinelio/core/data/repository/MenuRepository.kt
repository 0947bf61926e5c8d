/*
 * Keeps the menu action links in Room; each import of the "menu" data type deletes every stored
 * row, then inserts the new array.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.MenuDao
import com.prinelio.core.model.remote.cm.action.CMActionLink
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class MenuRepository(
    dataLoadRepository: Lazy<DataLoadRepository>,
    val menuDao: MenuDao
) : BaseRoomRepository<Array<CMActionLink>>(dataLoadRepository) {
    override fun getEntityClass(): Class<Array<CMActionLink>> = Array<CMActionLink>::class.java
    override fun getDataType(): String = "menu"

    /**
     * The DAO call runs once, on first access, and the same result object is returned on later
     * reads.
     */
    val menu by lazy { menuDao.getAll() }

    override suspend fun importData(entity: Array<CMActionLink>, file: File) {
        menuDao.deleteAllMenu()
        menuDao.insertMenu(entity)
    }
}
