/*
 * Drives the startup sequence once the app is up. It loads the manifest first, and only if that
 * succeeds does it do the rest in order: it builds one "AppStart" analytics map from locale, user,
 * favorites, permission and device-setting data, starts the post-analytics task, settles the data
 * language, clears stale parking and starts services. Either way it then decides on the reload
 * dialog. Last, it clears the initial-start flag, so the coldStart value sent in the analytics map
 * is true only for the first run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.hasBackgroundLocationPermission
import com.prinelio.core.util.hasBluetoothPermission
import com.prinelio.core.util.hasLocationPermission
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppStartupLoader(private val app: ConnectApp) {
    /**
     * The given scope is only checked for cancellation; the two launched tasks use app.appScope,
     * so load returns without waiting for them.
     */
    suspend fun load(coroutineScope: CoroutineScope) {
        val manifestRepository = app.manifestRepository.get()
        val isManifestLoaded = manifestRepository.loadManifest(true)

        // If the caller's scope was cancelled while the manifest loaded, this throws before any
        // analytics, downloads or state changes happen.
        coroutineScope.ensureActive()

        if (isManifestLoaded) {
            val systemLocales = Resources.getSystem().configuration.locales
            // Keeps one language code per system locale, in order and with duplicates, so en-US
            // and en-GB give [en, en].
            val deviceLanguages = (0 until systemLocales.size()).map {
                systemLocales.get(it).language
            }
            val applicationLocales = AppCompatDelegate.getApplicationLocales()
            // Null entries are skipped and the set drops repeated codes.
            val appLocales = (0 until applicationLocales.size()).mapNotNull {
                applicationLocales.get(it)?.language
            }.toSet()
            // Falls back to "en" when no app locale matches the default locale list.
            val appLanguage =
                LocaleList.getDefault().getFirstMatch(appLocales.toTypedArray())?.language ?: "en"

            val stash = app.environmentDataStash.get()
            // This is a var because later maps are merged in with +=, which builds a new map each
            // time and lets a later key replace an earlier one.
            var analyticsData = mapOf(
                "dataVersion" to stash.manifestVersion,
                "coldStart" to app.isInitialStart,
                "deviceLanguages" to deviceLanguages,
                "appLanguage" to appLanguage
            )

            val user = app.userProfileRepository.get()
            // first() suspends until the data store gives its current value.
            val userTypes = user.dataStore.data.first().types
            val favorites = app.favoritesRepository.get()
            val userAnalyticsData = mapOf(
                "types" to userTypes,
                "savedPhysicianIds" to favorites.getSavedPhysicianIds(),
                "savedPlaceIds" to favorites.getSavedLocations(false)
                    .map { (it as? SavedLocation.Place)?.placeId ?: -1 }
            )
            analyticsData += mapOf("user" to userAnalyticsData)

            val controls = app.appControlsRepository.get()
            val ctx = controls.context
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The safe cast lets a missing Bluetooth service give a null adapter, which is
            // reported as bluetoothSettingEnabled false.
            val bluetoothAdapter =
                (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            analyticsData += mapOf(
                "accessibilityVoiceEnabled" to controls.isAccessibilityServiceEnabled(),
                "locationPermissionEnabled" to ctx.hasLocationPermission,
                "backgroundLocationPermissionEnabled" to ctx.hasBackgroundLocationPermission,
                "locationSettingEnabled" to locationManager.isLocationEnabled,
                "bluetoothPermissionEnabled" to (ctx.hasBluetoothPermission &&
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From Android 12 (S) on, only hasBluetoothPermission counts. Earlier
                            // versions also need BLUETOOTH_ADMIN to be granted.
                            true
                        } else {
                            ContextCompat.checkSelfPermission(
                                ctx, Manifest.permission.BLUETOOTH_ADMIN
                            ) == PackageManager.PERMISSION_GRANTED
                        }),
                "bluetoothSettingEnabled" to (bluetoothAdapter?.isEnabled ?: false),
                "notificationsEnabled" to NotificationManagerCompat.from(ctx).areNotificationsEnabled()
            )
            AnalyticsManager.trackEvent("AppStart", analyticsData)

            app.appScope.launch { PostAnalyticsTask(app).run() }

            val activeLanguage = app.environmentDataStash.get().manifestLanguage
            val supportedLanguages = app.environmentDataStash.get()
                .preferencesForSite.getStringSet("supportedManifestLanguages", null)
                ?: emptySet()
            // Takes the default locale's first match among the supported tags and keeps it only if
            // a supported tag has the same language code. For example, fr-CA with {"fr", "de"}
            // gives "fr". A missing stored set becomes empty, which yields "en".
            val preferred =
                LocaleList.getDefault().getFirstMatch(
                    supportedLanguages.toTypedArray()
                )?.language?.takeIf { language ->
                    supportedLanguages.any { Locale.forLanguageTag(it).language == language }
                } ?: "en"
            GZLog.OnDevice.i("activeDataLanguage = $activeLanguage, preferredDataLanguage = $preferred", null)
            // If the languages match, the language is recorded and a normal START manifest check
            // runs. Otherwise push registration is fetched, the data language is switched, and the
            // manifest is force-downloaded with a data reload.
            if (activeLanguage == preferred) {
                app.dataLoadRepository.get().updateDataLanguage(activeLanguage)
                manifestRepository.checkForNewManifest(DownloadReason.START)
            } else {
                app.pushRepository.get().getPushRegistration(null)
                app.dataLoadRepository.get().updateDataLanguage(preferred)
                manifestRepository.checkForNewManifest(
                    DownloadReason.LANGUAGE,
                    forceDownload = true,
                    reloadData = true
                )
            }

            app.parkingRepository.get().let {
                // The with block puts LocationRepository's scope in reach so isOnMappedSite can be
                // called on the repository instance.
                if (!with(LocationRepository) { app.locationRepository.get().isOnMappedSite() }) {
                    // Saved parking older than three days is cleared as stale.
                    if (
                        it.getSavedParking()?.let { parking ->
                            System.currentTimeMillis() - parking.timestamp >
                                    // Three days is 4,320 minutes, or 259,200,000 ms. The
                                    // comparison is strict, and when there is no saved parking the
                                    // result is null rather than true, so nothing is cleared.
                                    TimeUnit.MINUTES.toMillis(Duration.ofDays(3L).toMinutes())
                        } == true
                    ) {
                        it.clearParking("stale")
                    }
                }
            }

            // Services start only on this path, after a manifest has loaded.
            app.startServices()
        }

        // This runs whether or not the manifest loaded. A pending reload state opens the dialog
        // only when reloads are allowed; otherwise the state is reset to NONE.
        if (app.isReloadAllowed()) {
            if (app.reloadState != ReloadState.NONE) {
                app.appScope.launch { ReloadDialogCoroutine(app) }
            }
        } else {
            app.reloadState = ReloadState.NONE
        }
        // The flag is cleared only after coldStart was read above, so later calls report false.
        app.isInitialStart = false
    }

}
