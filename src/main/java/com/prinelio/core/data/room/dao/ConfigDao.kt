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
import com.prinelio.core.model.db.map.MapDetail
import com.prinelio.core.model.remote.cm.config.CMConfig
import kotlinx.coroutines.flow.Flow

@Dao
public interface ConfigDao {
  /**
   * Clears every config table in one transaction so a partial reset is never visible.
   */
  @Transaction
  public suspend fun clearConfig() {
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
   * The config lives in a single row with id 1; every row query below reads that same row.
   */
  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public fun getConfigFlow(): Flow<Config?>

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getConfigRow(): Config?

  @Transaction
  public suspend fun insertConfig(config: CMConfig) {
    // Only the navigation apps list is guaranteed non-empty afterwards; SSO is written only when
    // present, so an old SSOConfig row stays unless clearConfig ran first.
    saveConfigRow(Config(config))
    insertAbout(About(config.about))
    insertDashboard(DashboardConfig(config.dashboard))
    insertIps(IpsConfig(config.ips))
    insertMapDetail(MapDetail(config.map, config.mapMarkers))
    // A null sso skips the insert and leaves any earlier SSO row in place.
    config.sso?.let { sso ->
      insertSso(SSOConfig(sso))
    }
    config.navigationApps
        .mapNotNull { app ->
        when {
                // Only apps with both an Android app id and an Android URL are kept; entries for
                // other platforms are dropped.
                app.appId.android != null && app.url.android != null -> NavigationApp(
                  key = app.key,
                  destination = app.destination,
                  appName = app.appId.android,
                  url = app.url.android,
              )

          else -> null
        }
      }
        .ifEmpty {
            // When no app qualifies, a single Google Maps entry is stored instead, so the table
            // never ends up empty after this call.
            listOf(NavigationApp(
                key = "googlemaps",
                destination = listOf(),
                appName = "com.google.android.apps.maps",
                url = "google.navigation:q={GZ_DEST_LAT},{GZ_DEST_LON}",
            ))
        }
        .also {
            // Inserts whichever list survived, the filtered apps or the fallback.
            insertNavigationApps(it)
        }
  }

  /**
   * Transaction keeps the relation lookups for AboutRow consistent with the config row they are
   * read alongside.
   */
  @Transaction
  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getAboutRow(): AboutRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public fun getAboutRowFlow(): Flow<AboutRow?>

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getCareRow(): CareRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getDashboardRow(): DashboardRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getIpsRow(): IpsRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getMapFlow(): MapRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getNavigationAppsRow(): List<NavigationApp>

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getPlaceRow(): PlacesRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getSettingsRow(): SettingsRow?

  @Query("SELECT * FROM AppConfig WHERE id = 1")
  public suspend fun getSsoRow(): SsoRow?
}
