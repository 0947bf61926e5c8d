package com.prinelio.core.data.repository

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.app.constants.MapConstants
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.model.db.config.IpsConfig
import com.prinelio.core.model.remote.cm.config.CMConfig
import com.prinelio.core.model.remote.cm.search.SortType
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class ConfigRepository constructor(
    val configDao: ConfigDao,
    dataLoadRepository: dagger.Lazy<DataLoadRepository>
) : BaseRoomRepository<CMConfig>(dataLoadRepository) {
    override fun getDataType() = "config"

    override fun getEntityClass() = CMConfig::class.java

    /**
     * Read once per process and cached by the delegate; runBlocking blocks the first caller's
     * thread until the DAO returns. An absent row yields an empty set.
     */
    val defaultPlaceIds : Set<Int> by lazy { runBlocking { getDefaultPlaceIds() } }

    /**
     * Cached for the process lifetime, so a config saved later does not change this value.
     */
    val mapCenterLatLng : LatLng by lazy { runBlocking { getMapCenter() } }

    override suspend fun importData(data: CMConfig, file: File) {
        saveConfig(data)
    }

    suspend fun saveConfig (response: CMConfig) {
        configDao.clearConfig()
        configDao.saveConfig(response)
    }

    private suspend fun getDefaultPlaceIds() : Set<Int> = configDao.getNavigationAppsRow()?.defaultPlaceIds ?: setOf()

    /** The path push registration is posted to; null when no config is stored. */
    suspend fun getPushRegistrationPath(): String? = configDao.getSettingsRow()

    /** The IPS analytics event limits; both 0 until a config with IPS settings is stored. */
    /** GZConnectData reads the config rows through this name. */
    val configSource: ConfigRepository get() = this

    suspend fun getSsoConfig() = configDao.getSsoRow()

    suspend fun getIpsConfig() : IpsConfig = configDao.getIpsRow() ?: IpsConfig(0, 0)

    suspend fun getSortType() : SortType = SortType.fromConfigParam(configDao.getNavigationRow()) ?: SortType.RANK

    /**
     * The stored value is in seconds; 300 becomes 300000 ms.
     */
    suspend fun getCacheDurationMillis() : Long = configDao.getAboutRowFlow() * 1000

    internal suspend fun getMapCenter() : LatLng = configDao.getMapCameraPosition()?.latLng ?: MapConstants.DEFAULT_LOCATION

    /** The stored map camera (center and zoom); null when the row is missing. */
    suspend fun getMapCameraPosition() = configDao.getMapCameraPosition()

    /**
     * Falls back to zoom 11 when the row is missing.
     */
    suspend fun getMapZoom() : Float = configDao.getMapCameraPosition()?.zoom ?: 11f

    /** The stored About section, re-read whenever the config row changes; built on first use. */
    val lazyPlaceIds: Lazy<kotlinx.coroutines.flow.Flow<com.prinelio.core.model.db.config.About?>> = lazy {
        kotlinx.coroutines.flow.flow {
            configDao.getConfigFlow().collect { emit(configDao.getAboutRow()) }
        }
    }

    /** The stored dashboard settings, re-read whenever the config row changes; built on first use. */
    val lazyCameraPosition: Lazy<kotlinx.coroutines.flow.Flow<com.prinelio.core.model.db.config.DashboardConfig?>> = lazy {
        kotlinx.coroutines.flow.flow {
            configDao.getConfigFlow().collect { emit(configDao.getDashboardRow()) }
        }
    }

    /** The stored dashboard settings, or plain ones (no dynamic header, no header cards) when none are stored. */
    fun getDefaultConfig(): kotlinx.coroutines.flow.Flow<com.prinelio.core.model.db.config.DashboardConfig> =
        kotlinx.coroutines.flow.flow {
            emit(configDao.getDashboardRow() ?: com.prinelio.core.model.db.config.DashboardConfig(false, 0, null))
        }

}
