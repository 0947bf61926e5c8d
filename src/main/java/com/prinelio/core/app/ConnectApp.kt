/*
 * Sets up the application process and turns the activity lifecycle into app-wide foreground and
 * background events. onCreate attaches the app logger and analytics adapter to the libraries, runs
 * upgrade cleanup, starts location collection and listens for data download status. A count of
 * started activities marks when the app enters the foreground, which starts a session and the
 * startup loader, and when it leaves it, which stops services and may run a deferred reload.
 * reloadState, the locationStarted flag and currentActivity are shared between the lifecycle
 * callbacks, the reload and restart methods and the startServices and stopServices pair.
 */
package com.prinelio.core.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import app.coroutines3.LocationFetchCoroutine
import app.startup.appRestarter
import app.startup.AppStartTask
import app.startup.AppStartupLoader
import app.startup.appVersionCheckAction
import app.startup.dataDownloadStatusHandler
import app.startup.ManifestLoadCoroutine
import app.startup.ReloadState
import app.startup.routingInitializer
import app.startup.ReloadFlowCoroutine
import app.startup.searchLoggerSetup
import app.startup.UpgradeCleanupCoroutine
import app.ui.action.ClickCallback

import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.repository.AppControlsRepository
import com.prinelio.core.data.repository.AppStateRepository
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.CredentialRepository
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.core.data.repository.UserProfileRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.getGZConnectHost
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.error.ErrorActivity
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.log.GoLibAnalyticsAdapter
import com.prinelio.core.util.log.GoLibLogger
import com.prinelio.core.util.log.LogManager
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.map.GZMRoutingService
import com.prinelio.opus.analytics.GZMAnalytics
import com.prinelio.opus.log.GZMLogger
import com.prinelio.util.GZMZstd

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.concurrent.Executors

/**
 * Acts as its own ActivityLifecycleCallbacks, registered in onCreate, and supplies WorkManager's
 * configuration. The injected fields are assigned by field injection, so they are not usable until
 * injection has run.
 */
@StabilityInferred(parameters = 0)
abstract class ConnectApp : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * Each repository is injected as a dagger Lazy, so it is created on its first get() call and
     * every later get() returns that same instance.
     */
    @Inject
    lateinit var appVersionRepository: Lazy<AppVersionRepository>

    /**
     * Rebuilt on each read from workerFactory, so WorkManager must not ask for it before injection
     * has assigned that field.
     */
    override val workManagerConfiguration: Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var locationRepository: Lazy<LocationRepository>

    @Inject
    lateinit var pushRepository: Lazy<PushRepository>

    @Inject
    lateinit var manifestRepository: Lazy<ManifestRepository>

    @Inject
    lateinit var dataLoadRepository: Lazy<DataLoadRepository>

    @Inject
    lateinit var searchRepository: Lazy<SearchRepository>

    @Inject
    lateinit var welcomeRepository: Lazy<WelcomeRepository>

    @Inject
    lateinit var routingRepository: Lazy<RoutingRepository>

    @Inject
    lateinit var environmentDataStash: Lazy<EnvironmentDataStash>

    @Inject
    lateinit var favoritesRepository: Lazy<FavoritesRepository>

    @Inject
    lateinit var parkingRepository: Lazy<ParkingRepository>

    @Inject
    lateinit var appControlsRepository: Lazy<AppControlsRepository>

    @Inject
    lateinit var userProfileRepository: Lazy<UserProfileRepository>

    @Inject
    lateinit var credentialsRepository: Lazy<CredentialRepository>

    @Inject
    lateinit var actionHandler: Lazy<ActionHandler>

    /**
     * Pairs startServices with stopServices: each body runs only when this flag is in the opposite
     * state, so repeated calls do nothing until the other method has run.
     */
    private var locationStarted = false
    var isInitialStart = true
    /**
     * Starts from zero. Suppose activity A starts (0 to 1, foreground), then B starts (1 to 2),
     * then A stops (2 to 1) and B stops (1 to 0, background). Only the two moves that cross zero
     * trigger the foreground and background work.
     */
    private var startedActivityCount = 0
    val appStateRepository = AppStateRepository()
    /**
     * Set to PENDING when a background reload is refused, set to IN_PROGRESS and then to SUCCESS
     * or FAILURE while one runs, and checked in onActivityStopped to start a deferred reload.
     */
    var reloadState = ReloadState.NONE

    @Volatile
    var currentActivity: Activity? = null

    // Tracks any dialog that was shown during the current Activity
    var activeDialog: Dialog? = null

    /**
     * The executor dispatcher wraps one thread created with this object, so any work sent to it
     * runs strictly in order.
     */
    val dispatchers: DispatcherProvider = object : DispatcherProvider {
        private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        override fun getExecutorDispatcher(): ExecutorCoroutineDispatcher {
            return dispatcher
        }
        override fun getIoScheduler(): CoroutineDispatcher {
            return Dispatchers.IO
        }
        override fun getDefaultScheduler(): CoroutineDispatcher {
            return Dispatchers.Default
        }
    }

    /**
     * The SupervisorJob keeps one failed child, such as a startup load, from cancelling the scope
     * and its other children.
     */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val goLibLogger = GoLibLogger()
    private val goLibAnalyticsAdapter = GoLibAnalyticsAdapter()

    /**
     * The library logger adapters are attached before searchLoggerSetup, upgrade cleanup and the
     * repositories run, so any library logging from those steps goes through goLibLogger.
     */
    override fun onCreate() {
        super.onCreate()
        GZLog.External.debug("onCreate")
        AnalyticsManager.startNewSession()

        // Register the Activity Lifecycle Callbacks
        registerActivityLifecycleCallbacks(this)

        GZLog.Logcat.info("Connect Version 2025.2.4 (10934)")
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val density = displayMetrics.density
        val dpi = displayMetrics.densityDpi
        GZLog.External.info("Screen resolution: $width x $height")
        GZLog.External.info("Pixel density: $density ($dpi dpi)")

        // Connect app logger to GoLib
        GZMLogger.adapter = goLibLogger
        GZMRoutingService.setLoggerDelegate(goLibLogger)
        GZMZstd.setLoggerDelegate(goLibLogger)

        // Blocks the main thread until searchLoggerSetup has finished on the single-thread
        // executor.
        runBlocking(dispatchers.getExecutorDispatcher()) {
            searchLoggerSetup(this@ConnectApp)
        }

        // Connect adapter to GoLib
        GZMAnalytics.listener = goLibAnalyticsAdapter
        GZMAnalytics.serviceAdapter = goLibAnalyticsAdapter

        // runBlocking without a dispatcher runs the cleanup on the calling thread and waits for
        // it, so it completes before location collection and the download status listener below
        // start.
        runBlocking {
            UpgradeCleanupCoroutine(this@ConnectApp)
        }

        // Start collecting location updates
        welcomeRepository.get().collectLocation()

        // The download status flow is collected in appScope for as long as the process lives, and
        // each value is handed to dataDownloadStatusHandler with this app.
        GZLog.External.info("Registered Modules: ${getGZConnectHost(this).modules}")

        // Listen for data download status
        manifestRepository.get().dataDownloadStatus
            .onEach { dataDownloadStatusHandler(this@ConnectApp, it) }
            .launchIn(appScope)

        getGZConnectHost(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Waits for LogManager.flushLogs to finish before onTerminate returns.
        runBlocking {
            LogManager.flushLogs()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        GZLog.External.debug("Activity Created: ${activity.localClassName}")
    }

    /**
     * activeDialog holds a single dialog, so destroying any activity dismisses and forgets it,
     * whichever activity showed it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        GZLog.External.debug("Activity Destroyed: ${activity.localClassName}")
        // Clear any active dialogs when Activity is destroyed
        activeDialog?.dismiss()
        activeDialog = null
    }

    override fun onActivityPaused(activity: Activity) {
        GZLog.External.debug("Activity Paused: ${activity.localClassName}")
    }

    /**
     * currentActivity is assigned only here, so after a pause or destroy it still refers to the
     * last resumed activity.
     */
    override fun onActivityResumed(activity: Activity) {
        GZLog.External.debug("Activity Resumed: ${activity.localClassName}")
        // Track the currently resumed activity
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        GZLog.External.debug("Activity Instance State Saved: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        GZLog.External.debug("Activity Started ($startedActivityCount): ${activity.localClassName}")
        // The count is read before the increment below, so this block runs only when the first
        // activity starts after none were started.
        if (startedActivityCount == 0) {
            GZLog.External.debug("App entering foreground: isReloadAllowed=${isReloadAllowed()} isInitialStart=$isInitialStart")
            appStateRepository.setIsInForeground(true)
            // Start a new analytics session
            AnalyticsManager.startNewSession()
            // Initialize in-app browser and check for parking reset
            actionHandler.get().initializeCustomTabService(this)
            welcomeRepository.get().resetParkingIfDeleted()
            // The startup load runs as a child of appScope and receives that coroutine's own scope
            // as its argument.
            appScope.launch {
                AppStartupLoader(this@ConnectApp).load(this)
            }
        }
        startedActivityCount++

        if (activity !is BaseActivity) {
            getGZConnectHost(this)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The count is decremented before the check, so the background work runs when the last
        // started activity stops.
        startedActivityCount--
        GZLog.External.debug("Activity Stopped ($startedActivityCount): ${activity.localClassName}")

        if (startedActivityCount == 0) {
            GZLog.External.debug("App entering background")
            appStateRepository.setIsInForeground(false)

            // Pause the app if we are not showing the error screen
            if (currentActivity !is ErrorActivity) {
                stopServices()
                // Clear cached search results
                searchRepository.get().clearCache()
                // A reload that was refused earlier (PENDING) is started here once the current
                // activity no longer blocks it.
                if (isReloadAllowed() && reloadState == ReloadState.PENDING) {
                    appScope.launch {
                        AppStartTask(this@ConnectApp).run()
                    }
                }
            }
            // The version check blocks the main thread inside the stop callback, and it runs even
            // when the error screen is showing.
            runBlocking {
                appVersionCheckAction(this@ConnectApp)
            }

            AnalyticsManager.trackEvent("AppStop", emptyMap())
            AnalyticsManager.startNewSession()
        }
    }

    fun isReloadAllowed(): Boolean {
        val activity = currentActivity as? MainActivity
        // The result is false only when the current activity is a MainActivity whose
        // allowBackgroundReload value is false. With no activity, or any other activity, it is
        // true.
        return !(activity != null && !activity.allowBackgroundReload.value)
    }

    /**
     * Runs synchronously on the calling thread: it stops services, releases the location service
     * and blocks on ManifestLoadCoroutine, then records the outcome in reloadState.
     */
    fun reloadDataInBackground() {
        if (isReloadAllowed()) {
            GZLog.External.debug("Reloading data in background")
            reloadState = ReloadState.IN_PROGRESS
            stopServices()
            locationRepository.get().releaseLocationService()
            val success = runBlocking {
                ManifestLoadCoroutine(this@ConnectApp)
            }
            reloadState = if (success) ReloadState.SUCCESS else ReloadState.FAILURE
            GZLog.External.debug("Finished reloading data in background: success = $success")
        } else {
            // The reload is not retried here; onActivityStopped starts it later while the state is
            // still PENDING.
            reloadState = ReloadState.PENDING
        }
    }

    fun stopServices() {
        if (locationStarted) {
            locationStarted = false
            locationRepository.get().stopPlayback()
            locationRepository.get().stopLocationService()
            // The last known location, when there is one, goes to LocationFetchCoroutine before
            // search is released. A null location skips that step.
            val lastLocation = locationRepository.get().getLastLocation()
            if (lastLocation != null) {
                runBlocking {
                    LocationFetchCoroutine(locationRepository.get(), lastLocation)
                }
            }
            searchRepository.get().release()
        }
        // Always check db as a safeguard before exiting
        if (!manifestRepository.get().validateDatabaseFiles()) {
            LogManager.reportHandledException(Exception("Database files invalid after stopping services"))
        }
    }

    fun restartApp() {
        GZLog.External.debug("restartApp: start")
        stopServices()
        locationRepository.get().releaseLocationService()
        // A null activeDialog makes isShowing null, which is not true, so the restart runs. Only a
        // dialog that is still showing blocks it.
        if (activeDialog?.isShowing != true) {
            currentActivity?.let { activity ->
                activity.runOnUiThread {
                    actionHandler.get().doRestartApplication(activity)
                }
            }
        }
        appScope.launch {
            appRestarter(this@ConnectApp)
        }
    }

    fun restartApplication() {
        // Passes the Application rather than an Activity, unlike restartApp, which uses the
        // current activity.
        actionHandler.get().doRestartApplication(this)
    }

    fun showErrorActivity() {
        // Does nothing when no activity has been resumed yet.
        currentActivity?.let { activity ->
            actionHandler.get().doShowErrorActivity(activity, false)
        }
    }

    suspend fun startServices() {
        if (!locationStarted) {
            locationStarted = true
            // The routing initializer is launched in appScope without being awaited, so it can
            // still be running while location, database validation, search and push start below.
            appScope.launch {
                routingInitializer(this@ConnectApp)
            }
            locationRepository.get().startLocationInitialization()
            manifestRepository.get().validateDatabaseFiles()
            searchRepository.get().initialize()
            pushRepository.get().start()
        }
    }

    /**
     * Runs [block] on the main thread once the app data is loaded, or once a pending reload has
     * finished successfully.
     */
    fun runWhenReady(block: () -> Unit) {
        // Launching on Dispatchers.Main means runWhenReady returns right away, and the waiting
        // happens inside ReloadFlowCoroutine.
        appScope.launch(Dispatchers.Main) {
            ReloadFlowCoroutine(this@ConnectApp, ClickCallback(4, block))
        }
    }
}
