/*
 * Coordinates app-level startup, data reloads and background services for GZApplication, which it
 * holds as its view. initializeApp runs first to register for events, set up logging, crash
 * reporting and analytics, clear cached data after a major-version upgrade and create notification
 * channels. onAppStart then records start analytics, chooses between a language-driven manifest
 * download and a routine check, clears stale parking and starts services. startServices and
 * stopServices share the servicesRunning flag, while restartApp and reloadDataInBackground stop
 * services, reload manifest data and record the outcome in reloadState, which onAppStart reads to
 * decide whether to restart.
 */
package com.prinelio.client.app

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.prinelio.client.data.model.local.manifest.DownloadReason
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.mobile.client.app.CacheFileFilter
import com.mobile.client.app.CrashListener
import com.mobile.client.data.event.ManifestErrorEvent
import com.mobile.client.data.event.RestartEvent
import com.mobile.client.data.repository.ConfigRepository
import com.mobile.client.data.repository.FavoritesRepository
import com.mobile.client.data.repository.LocationRepository
import com.mobile.client.data.repository.ParkingRepository
import com.mobile.client.data.repository.PhysiciansRepository
import com.mobile.client.data.repository.PushCompleteListener
import com.mobile.client.data.repository.PushRepository
import com.mobile.client.data.repository.RoutingRepository
import com.mobile.client.data.repository.SearchRepository
import com.mobile.client.data.repository.SharedPreferencesStash
import com.mobile.client.data.repository.TypeAheadRepository
import com.mobile.client.data.repository.VersionFileRepository
import com.mobile.client.data.sync.polling.PollingManager
import com.mobile.client.util.DynamicFeatureManager
import com.mobile.client.util.EhrManager
import com.mobile.client.util.LogTree
import com.mobile.client.util.action.ActionHandler
import com.mobile.client.util.analytics.AnalyticsManager
import com.mobile.client.util.hasLocationPermission
import com.mobile.client.util.hasPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.unchealthcare.go.R
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every dependency is a dagger.Lazy, so nothing is built until get() is first called at the point
 * of use.
 */
class GZAppPresenter(
    val actionHandler: dagger.Lazy<ActionHandler>,
    val configRepository: dagger.Lazy<ConfigRepository>,
    val dynamicFeatureManager: dagger.Lazy<DynamicFeatureManager>,
    val ehrManager: dagger.Lazy<EhrManager>,
    val favoritesRepository: dagger.Lazy<FavoritesRepository>,
    val locationRepository: dagger.Lazy<LocationRepository>,
    val logTree: dagger.Lazy<LogTree>,
    val manifestRepository: dagger.Lazy<ManifestRepository>,
    val parkingRepository: dagger.Lazy<ParkingRepository>,
    val physiciansRepository: dagger.Lazy<PhysiciansRepository>,
    val pollingManager: dagger.Lazy<PollingManager>,
    val pushRepository: dagger.Lazy<PushRepository>,
    val routingRepository: dagger.Lazy<RoutingRepository>,
    val searchRepository: dagger.Lazy<SearchRepository>,
    val sharedPreferencesStash: dagger.Lazy<SharedPreferencesStash>,
    val sharedPreferences: dagger.Lazy<SharedPreferences>,
    val typeAheadRepository: dagger.Lazy<TypeAheadRepository>,
    val versionFileRepository: dagger.Lazy<VersionFileRepository>
) : BasePresenter<GZApplication>() {

    /**
     * Within this class only NONE, IN_PROGRESS, SUCCESS and FAILURE are assigned; onAppStart
     * treats any value other than NONE as a background reload to pick up.
     */
    enum class ReloadState {NONE, PENDING, IN_PROGRESS, SUCCESS, FAILURE}

    /**
     * Marks the AppStart event as a cold start and forces an end-of-life fetch; nothing in this
     * class sets it to false.
     */
    var isInitialAppStart = true
    var reloadState: ReloadState = ReloadState.NONE
    /**
     * Guard shared by startServices and stopServices, so repeated calls neither launch pollers and
     * listeners twice nor tear them down twice.
     */
    var servicesRunning = false


    /**
     * The stored language is read inside uiScope, so it is applied asynchronously after this
     * returns.
     */
    fun loadLanguage(context: Context) {
        uiScope.launch {
            actionHandler.get().applyLanguage(context, configRepository.get().configDao.getLanguage())
        }
    }

    /**
     * Start-time work runs only when the manifest loaded; the reload handling at the end runs
     * either way, and with shouldReloadManifest false any recorded reload state is discarded.
     */
    fun onAppStart(app: GZApplication, manifestLoadSuccess: Boolean, shouldReloadManifest: Boolean) {
        Timber.d("onAppStart isInitialAppStart - $isInitialAppStart  initialManiLoad - $manifestLoadSuccess")

        if (manifestLoadSuccess) {
            val stash = sharedPreferencesStash.get()

            val analyticsProperties: MutableMap<String, Any> = mutableMapOf(
                Pair("dataVersion", stash.getDataVersion()),
                Pair("coldStart", isInitialAppStart)
            )
            // Permission and setting flags join the same map, so one AppStart event carries the
            // data version and the device's location, Bluetooth, accessibility and notification
            // state.
            analyticsProperties.putAll(
                hashMapOf(
                    Pair("locationPermissionEnabled", hasLocationPermission(stash.context)),
                    Pair("bluetoothPermissionEnabled", hasPermission(stash.context, Manifest.permission.BLUETOOTH) && hasPermission(stash.context, Manifest.permission.BLUETOOTH_ADMIN)),

                    Pair("accessibilityVoiceEnabled", stash.isAccessibilityVoiceEnabled()),

                    Pair("locationSettingEnabled", run {
                        val locationManager = stash.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // isLocationEnabled exists only from API 28; older releases count location
                        // as on when either the GPS or the network provider is enabled.
                        return@run if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            locationManager.isLocationEnabled
                        } else {
                            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        }
                    }),
                    Pair("bluetoothSettingEnabled", BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false),

                    Pair("notificationsEnabled", NotificationManagerCompat.from(stash.context).areNotificationsEnabled())
                )
            )
            AnalyticsManager.trackEvent(app, "AppStart", analyticsProperties, true)
            // The dialog may only be shown on a cold start here; a warm start still runs the check
            // without it.
            checkEndOfLife(isInitialAppStart)

            val osLanguage = Locale.getDefault().language
            // Defaults to en when no manifest language is stored yet, so a fresh install on an
            // English OS takes the else branch.
            val dataLanguage = stash.preferences.getString("activeManifestLanguage", "en") ?: "en"
            val loadedLanguages = stash.preferences.getStringSet("supportedManifestLanguages", emptySet()) ?: emptySet()

            // compare to the last language we used
            if (osLanguage != dataLanguage && loadedLanguages.contains(osLanguage)) {
                // Example: OS language fr, stored en, fr in supportedManifestLanguages: fr is
                // saved and a forced LANGUAGE download starts. Had fr not been listed, en would be
                // kept and only a START check would run.
                Timber.d("OS language: $osLanguage. Data language: $dataLanguage")
                stash.saveLanguage(osLanguage)
                uiScope.launch {
                    // After a successful forced download the pushRegistrationHasRun flag is
                    // cleared, the same key startServices reads before requesting a messaging
                    // token.
                    if (manifestRepository.get().updateManifest(DownloadReason.LANGUAGE, force = true)) {
                        sharedPreferences.get().edit().putBoolean("pushRegistrationHasRun", false).apply()
                    }
                }
            }
            else {
                stash.saveLanguage(dataLanguage)
                manifestRepository.get().checkForNewManifest(DownloadReason.START)
            }

            // clear expired parking
            with(parkingRepository.get()) {
                // True only when parking is saved, not pinned and older than the limit; with
                // nothing saved the let is skipped and the result is false. Example: unpinned
                // parking saved 80 hours ago is cleared, 10 hours ago is kept.
                val clearEvent = savedParking()?.let { saved ->
                    !parkingSettings.isPinned() && (System.currentTimeMillis() - saved.timestamp) > TimeUnit.MINUTES.toMillis(4320) // 72 hours
                } ?: false

                if (clearEvent) {
                    clearSavedParking()
                }
            }

            // Has no effect if services are already running.
            startServices()
        }

        if (shouldReloadManifest) {
            // Any state other than NONE, including IN_PROGRESS or FAILURE, leads to a full restart
            // on the UI scope.
            if (reloadState != ReloadState.NONE) {
                // pick up the data of the background reload
                uiScope.launch { restartApp() }
            }
        }
        else {
            reloadState = ReloadState.NONE
        }
    }


    /**
     * Stops services and detaches the location listener and sensor, shows the pending dialog, then
     * after a 250 ms delay loads the manifest; reloadState is reset to NONE whatever the result.
     */
    fun restartApp() {
        Timber.d("restartApp: start")

        stopServices()
        with(locationRepository.get()) {
            locationSource.removeListener(this)
            sensor.release()
        }

        view?.showPendingDialog()

        uiScope.launch {
            delay(250)
            val success = manifestRepository.get().loadManifestData()
            reloadState = ReloadState.NONE

            view?.let { it ->
                it.newDataDialog?.dismiss()

                // On failure the coroutine returns here, so services and the end-of-life check are
                // not restarted; with no view attached both branches are skipped and the code
                // below still runs.
                if (!success) {
                    handleFatalManifestError()
                    return@launch
                }
                else {
                    actionHandler.get().restart(it)
                }
            }

            // Each poller's cache is emptied before startServices relaunches the pollers on the
            // reloaded data.
            pollingManager.get().pollers.forEach { it.cache.set(null) }
            startServices()

            // Passes true, so the end-of-life dialog may appear after every restart.
            checkEndOfLife(true)

            Timber.d("restartApp: complete")
        }
    }

    fun initializeApp(app: GZApplication) {
        EventBus.getDefault().register(this@GZAppPresenter)
        Timber.plant(logTree.get())

        Crashes.setListener(CrashListener(this@GZAppPresenter))
        AppCenter.start(app, "<appcenter-app-secret>", Analytics::class.java, Crashes::class.java)
        AppCenter.setUserId("org.example.app 2.1.0 (5545)")
        AnalyticsManager.initialize(app)

        // initialize the EHR manager
        ehrManager.get().initialize(app)

        // clear old preferences on version upgrades
        val previousMajorVersion = sharedPreferences.get().getInt("previousAppMajorVersion", 0)
        // The major version is the text before the first dot, so 2.1.0 gives 2. A stored 0 (first
        // install or missing key) or 1 is below 2 and triggers the clean-up; once 2 is saved,
        // later starts skip it.
        val currentMajorVersion = "2.1.0".split(".")[0].toInt()
        Timber.d("PreviousMajorVersion:$previousMajorVersion , CurrentMajorVersion:$currentMajorVersion")
        if (previousMajorVersion < currentMajorVersion) {
            Timber.d("Clearing previous data for app upgrade.")

            sharedPreferencesStash.get().preferences.edit()
                .remove("environment")
                .remove("showQuickStart")
                .remove("pendingManifestVersion")
                .remove("lastManifestCheck")
                .remove("savedDatabaseVersion")
                .apply()

            // listFiles returns null when filesDir cannot be listed, which the check below
            // handles; only entries accepted by CacheFileFilter are deleted, recursively.
            val files = app.filesDir?.listFiles(CacheFileFilter)
            if (files != null) {
                for (file in files) {
                    file.deleteRecursively()
                }
            }
        }

        // Written on every start, so the upgrade clean-up runs once per major version change.
        sharedPreferences.get().edit().putInt("previousAppMajorVersion", currentMajorVersion).apply()

        h.a.a.d_2.h(app)

        // Notification channels exist only from API 26; creating a channel again with an existing
        // ID does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from(app)
            notificationManager.createNotificationChannel(NotificationChannel("pushMessageChannel", app.getString(R.string.notification_channel_messages_name), NotificationManager.IMPORTANCE_HIGH))
            notificationManager.createNotificationChannel(NotificationChannel("onsiteNotificationChannel", app.getString(R.string.notification_channel_arrival_name), NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /**
     * Routing initialisation runs in a coroutine, while location updates, search setup and the
     * token request start synchronously. The search engine gets the data path with a trailing
     * slash, and each poller's Job is kept so stopServices can cancel it.
     */
    fun startServices() {
        if (!servicesRunning) {
            servicesRunning = true

            uiScope.launch {
                routingRepository.get().initialize()
            }

            locationRepository.get().startUpdates()

            with(searchRepository.get()) {
                searchEngine.configure(pathProvider.getDataPath() + "/")
                searchEngine.addListener(this)
            }

            with(pushRepository.get()) {
                if (!preferences.getBoolean("pushRegistrationHasRun", false)) {
                    FirebaseMessaging.getInstance()
                        .token
                        .addOnCompleteListener(PushCompleteListener(this))
                }
            }

            pollingManager.get().let {pollingManager ->
                pollingManager.pollers.forEach {
                    it.job = uiScope.launch { it.run() }
                }
            }
        }
    }

    fun stopServices() {
        if (servicesRunning) {
            servicesRunning = false

            // Stop polling timers
            pollingManager.get().pollers.forEach { it.job?.cancel() }

            // Stop location updates
            locationRepository.get().let {
                Timber.d("stopNativeLocationService")

                // A coreTimeStamp of 0 or less counts as no fix, so the previously saved
                // coordinates are kept instead of being overwritten.
                if (it.coreLocation.coreTimeStamp > 0) {
                    it.preferences.edit()
                        .putFloat("lastLocationLatitude", it.coreLocation.coreLatitude.toFloat())
                        .putFloat("lastLocationLongitude", it.coreLocation.coreLongitude.toFloat())
                        .putFloat("lastLocationAccuracy", it.coreLocation.coreAccuracy)
                        .apply()
                }

                // A failure here is only logged, so the rest of the shutdown still runs.
                try {
                    it.locationJob?.cancel()
                }
                catch (e: java.lang.Exception) {
                    Timber.e("Exception while cancelling locationJob: $e")
                }

                it.stopScanning()
                it.sensor.stop()
                Timber.d("Stopped location updates")

                it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                AnalyticsManager.trackEvent(it.context, "IpsMode", mapOf(Pair("mode", "off")), true)
            }

            with(searchRepository.get()) {
                searchEngine.removeListener(this)
                searchEngine.release()
            }
        }
    }


    /**
     * ASYNC delivery runs this on an EventBus background thread, not on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onManifestErrorEvent(manifestErrorEvent: ManifestErrorEvent) {
        handleFatalManifestError()
    }

    /**
     * Runs on an EventBus background thread; the reload part of restartApp is launched in uiScope.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRestartEvent(restartEvent: RestartEvent) {
        restartApp()
    }

    /**
     * Blocks the calling thread until loadManifestData returns, then records SUCCESS or FAILURE
     * for onAppStart to act on. Services stay stopped here.
     */
    fun reloadDataInBackground() {
        Timber.d("Reloading data in background")

        reloadState = ReloadState.IN_PROGRESS

        stopServices()
        with(locationRepository.get()) {
            locationSource.removeListener(this)
            sensor.release()
        }

        val maniValRes = runBlocking {
            manifestRepository.get().loadManifestData()
        }

        reloadState = if (maniValRes) ReloadState.SUCCESS else ReloadState.FAILURE
        Timber.d("Finished reloading data in background: success = $maniValRes")
    }

    /**
     * shouldFetch is true on a cold start, when eolDialogLastShown is unset (0), or when it is
     * older than the limit; on a warm start, shown 30 hours ago gives true and 5 hours ago gives
     * false. The returned Job lets callers wait for or cancel the check.
     */
    fun checkEndOfLife(showDialog: Boolean): Job = uiScope.launch {
        val versionFileRepository = versionFileRepository.get()
        val shouldForce = isInitialAppStart || with(sharedPreferences.get().getLong("eolDialogLastShown", 0)) {
            this == 0L || System.currentTimeMillis() - this > TimeUnit.MINUTES.toMillis(1440) // 24 hours
        }

        versionFileRepository.check(showDialog = showDialog, shouldFetch = shouldForce)
    }

    /**
     * Returns without action when no view is attached or it has no current activity, so the error
     * is not surfaced then.
     */
    fun handleFatalManifestError() {
        Timber.d("handleFatalManifestError")
        val app = view ?: return
        val activity = app.currentActivity ?: return

        app.actionHandler.get().handleManifestError(activity)
    }
}
