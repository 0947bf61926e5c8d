/*
 * Stores the nav bar configuration in Room and starts loading its tab icons. An import of the
 * "navbar" data type deletes the stored tabs and inserts the new bar. It then enqueues one Coil
 * request per tab icon URL and returns without waiting for the requests to finish.
 */
package com.prinelio.core.data.repository

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.prinelio.core.data.room.dao.NavBarDao
import com.prinelio.core.model.remote.cm.navbar.CMNavBar
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class NavBarRepository(
    private val context: Context,
    dataLoadRepository: Lazy<DataLoadRepository>,
    internal val navBarDao: NavBarDao
) :
    BaseRoomRepository<CMNavBar>(dataLoadRepository) {
    override fun getEntityClass(): Class<CMNavBar> = CMNavBar::class.java
    override fun getDataType(): String = "navbar"

    override suspend fun importData(entity: CMNavBar, file: File) {
        navBarDao.deleteAllNavBarTabs()
        navBarDao.insertNavBar(entity)

        // Tabs with a null icon URL are dropped, so three tabs with two URLs enqueue two requests.
        val imagesToCache = entity.bottomNavigationBar.tabs.mapNotNull { it.iconImageUrl }
        imagesToCache.forEach { url ->
            ImageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(NavBarImageTarget(url))
                    .build()
            )
        }
    }
}
