/*
 * Room data access for the app configuration, which is split between a main config row and
 * separate rows for about, dashboard, IPS, map, SSO and navigation-app data. saveConfig maps one
 * remote config onto those tables inside a single transaction, and clearConfig empties each of
 * them inside another. Reads take the first row of a table or a single column, and getConfigFlow
 * observes row id 1.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.config.About
import com.prinelio.core.model.db.config.Config
import com.prinelio.core.model.db.config.DashboardConfig
import com.prinelio.core.model.db.config.IpsConfig
import com.prinelio.core.model.db.config.NavigationApp
import com.prinelio.core.model.db.config.SSOConfig
import com.prinelio.core.model.db.map.MapCameraPosition
import com.prinelio.core.model.db.map.MapDetail
import com.prinelio.core.model.db.map.MapPlaceIds
import com.prinelio.core.model.remote.cm.config.CMConfig
import kotlinx.coroutines.flow.Flow

@Dao
public interface ConfigDao {
  @Transaction
  public suspend fun clearConfig() {
    clearAll()
  }

  public suspend fun clearAll() {
    deleteConfigRow()
    clearAbout()
    clearDashboardRow()
    clearIps()
    clearMapRow()
    clearSso()
    clearNavigationApps()
  }

  @Query("DELETE FROM AppConfig")
  public suspend fun deleteConfigRow()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertAbout(about: About)

  @Query("DELETE FROM About")
  public suspend fun clearAbout()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertDashboard(dashboard: DashboardConfig)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertIps(ips: IpsConfig)

  @Query("DELETE FROM IpsConfig")
  public suspend fun clearIps()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertMapDetail(mapDetail: MapDetail)

  @Query("DELETE FROM SSOConfig")
  public suspend fun clearSso()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertSso(sso: SSOConfig)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertNavigationApps(navigationApps: List<NavigationApp>)

  @Query("DELETE FROM NavigationApp")
  public suspend fun clearNavigationApps()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun saveConfigRow(config: Config)

  @Query("DELETE FROM DashboardConfig")
  public suspend fun clearDashboardRow()

  @Query("DELETE FROM MapDetail")
  public suspend fun clearMapRow()

  /**
   * Room re-emits whenever the AppConfig table changes, and emits null while no row with id 1
   * exists.
   */
  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public fun getConfigFlow(): Flow<Config?>

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getConfigRow(): Config?

  /**
   * Stores every part of the config in one transaction.
   */
  @Transaction
  public suspend fun saveConfig(config: CMConfig) {
    insertConfig(config)
  }

  /**
   * Writes the main row and then one row per section, all with REPLACE. It is not a transaction on
   * its own, so saveConfig is the wrapped entry point.
   */
  public suspend fun insertConfig(config: CMConfig) {
    saveConfigRow(Config(config))
    insertAbout(About(config.about))
    insertDashboard(DashboardConfig(config.dashboard))
    insertIps(IpsConfig(config.ips))
    insertMapDetail(MapDetail(config.map, config.mapMarkers))
    // The SSO section is optional. When it is null nothing is inserted here, and an SSO row stored
    // by an earlier save is left in place.
    config.sso?.let { sso ->
      insertSso(SSOConfig(sso))
    }
    // Converts the remote apps to stored rows, keeping only entries that have both an Android app
    // id and an Android URL.
    config.navigationApps
        .mapNotNull { app ->
        when {
                // For example, an entry whose appId.android is null maps to null and is dropped by
                // mapNotNull.
                app.appId.android != null && app.url.android != null -> NavigationApp(
                  key = app.key,
                  geoTypes = app.destination,
                  appId = app.appId.android,
                  url = app.url.android,
              )

          else -> null
        }
      }
        .ifEmpty {
            // If no app survives the filter, a single Google Maps entry is stored instead, so the
            // saved list is never empty. Its URL keeps the {GZ_DEST_LAT} and {GZ_DEST_LON}
            // placeholders as literal text.
            listOf(NavigationApp(
                key = "googlemaps",
                geoTypes = listOf(),
                appId = "com.google.android.apps.maps",
                url = "google.navigation:q={GZ_DEST_LAT},{GZ_DEST_LON}",
            ))
        }
        .also {
            // The insert uses REPLACE, and nothing in this method deletes navigation apps saved
            // earlier.
            insertNavigationApps(it)
        }
  }

  @Transaction
  @Query("SELECT * FROM About LIMIT 1")
  public suspend fun getAboutRow(): About?

  /** The location reminder interval, in seconds. */
  @Query("SELECT locationReminderIntervalSeconds FROM Config LIMIT 1")
  public suspend fun getAboutRowFlow(): Long

  /** The number of stored config rows; 1 once a config has been saved. */
  @Query("SELECT COUNT(*) FROM Config")
  public suspend fun getCareRow(): Int

  /**
   * Each single-row read here returns null when its table is empty, and LIMIT 1 takes the first
   * row.
   */
  @Query("SELECT * FROM DashboardConfig LIMIT 1")
  public suspend fun getDashboardRow(): DashboardConfig?

  @Query("SELECT * FROM IpsConfig LIMIT 1")
  public suspend fun getIpsRow(): IpsConfig?

  @Query("SELECT lat, lng, zoom FROM MapDetail LIMIT 1")
  public suspend fun getMapFlow(): MapCameraPosition?

  @Query("SELECT defaultPlaceIds FROM MapDetail LIMIT 1")
  public suspend fun getNavigationAppsRow(): MapPlaceIds?

  /** The default place sort. */
  @Query("SELECT defaultPlaceSort FROM AppConfig WHERE id = 1")
  public suspend fun getPlaceRow(): String?

  /** The push registration path. */
  @Query("SELECT pushRegistrationPath FROM Config LIMIT 1")
  public suspend fun getSettingsRow(): String?

  @Query("SELECT * FROM SSOConfig LIMIT 1")
  public suspend fun getSsoRow(): SSOConfig?

  /** The default place sort. */
  @Query("SELECT defaultPlaceSort FROM Config LIMIT 1")
  public suspend fun getNavigationRow(): String?

  @Query("SELECT lat, lng, zoom FROM MapDetail LIMIT 1")
  public suspend fun getMapCameraPosition(): MapCameraPosition?

  /** The app's store page. */
  @Query("SELECT appGooglePlayUrl FROM Config LIMIT 1")
  public suspend fun getLink(): String?

  @Query("SELECT * FROM NavigationApps")
  public suspend fun getNavigationApps(): Array<NavigationApp>
}
