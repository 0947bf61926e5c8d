/*
 * Tracks the activity lifecycle to know whether the app is in the foreground and which activity is
 * current, builds the Dagger graph at startup, and turns NewDataEvent posts from EventBus into
 * update dialogs, reloads or restarts through GZAppPresenter. onActivityStarted and
 * onActivityStopped keep a started count whose 0↔1 edges flip isInForeground and attach or drop
 * the presenter's view. onActivityResumed sets currentActivity, which the dialog checks and
 * runOnBaseActivity read. Events arrive on a background thread, wait there for a usable
 * BaseActivity, then build dialogs on its UI thread and set isNewDataDialogShowing; the listener
 * objects receive this application.
 */
package com.prinelio.client.app

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.multidex.MultiDex
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.error.ErrorActivity
import com.prinelio.client.ui.map.indoor.nav.IndoorNavActivity
import com.prinelio.client.ui.startup.StartupActivity
import dagger.Lazy
import health.client.core.app.DismissListener
import health.client.core.app.DismissListener2
import health.client.core.app.DismissListener3
import health.client.core.app.GoToStoreListener
import health.client.core.app.GoToStoreListener2
import health.client.core.app.OkListener
import health.client.core.app.RestartLaterListener
import health.client.core.app.RestartNowListener
import health.client.core.app.ShowUpdateDialogTask
import health.client.core.app.di.AppComponent
import health.client.core.app.di.DaggerAppComponent
import health.client.core.app.di.modules.AppModule
import health.client.core.app.di.modules.RestModule
import health.client.core.app.di.modules.RoomModule
import health.client.core.data.events.NewDataEvent
import health.client.core.managers.Analytics
import health.client.core.managers.DynamicFeatureManager
import health.client.core.managers.EhrManager
import health.client.core.managers.actions.ActionHandler
import health.client.core.managers.colors.ColorManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.unchealthcare.go.BuildConfig
import org.unchealthcare.go.R
import timber.log.Timber

/**
 * Registers itself for activity lifecycle callbacks in onCreate, so every activity in the process
 * reports here.
 */
class GZApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Volatile because it is written on the main thread in onActivityResumed and polled from the
     * EventBus background thread in runOnBaseActivity.
     */
    @Volatile var currentActivity: Activity? = null
    /**
     * While true, runOnBaseActivity calls that cannot interrupt a new data dialog keep waiting.
     */
    @Volatile var isNewDataDialogShowing = false
    /**
     * Dismissed and cleared whenever any activity is destroyed, whichever activity hosted it.
     */
    var newDataDialog: Dialog? = null

    private val featureFlag : Boolean by lazy { BuildConfig.DEBUG && BuildConfig.BUNDLE_TESTING && false && BuildConfig.TOKBOX_KEY.isNotEmpty() && BuildConfig.TOKBOX_APP_ID.isNotEmpty() }

    @Inject
    lateinit var appPresenter: GZAppPresenter
    @Inject
    lateinit var actionHandler: Lazy<ActionHandler>
    @Inject
    lateinit var appTracker: Lazy<ColorManager>
    @Inject
    lateinit var sharedPreferences: Lazy<SharedPreferences>
    @Inject
    lateinit var ehrManager: Lazy<EhrManager>
    @Inject
    lateinit var dynamicFeatureManager: DynamicFeatureManager

    var isInForeground: Boolean = false
    /**
     * Started minus stopped activities. Example: A starts (0→1, foreground), B starts (1→2), A
     * stops (2→1, still foreground), B stops (1→0, background).
     */
    var startedActivityCount: Int = 0

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate runs
        // code from them.
        MultiDex.install(this)
    }

    /**
     * True when the app is in the background or StartupActivity is current; the update handlers
     * then go through checkPendingUpdate instead of an interactive dialog.
     */
    fun canShowDialog(): Boolean {
        return !isInForeground || currentActivity is StartupActivity
    }

    /**
     * With no current activity the answer is true; IndoorNavActivity always blocks; otherwise the
     * dynamic feature hook decides, defaulting to true when there is no hook.
     */
    fun canShowNewDataDialog(): Boolean {
        if (newDataEventsDisabled == true) {
            return false
        }
        return currentActivity?.let {
            it !is IndoorNavActivity && (dynamicFeatureManager.dynamicFeatureHook?.canShowNewDataDialog(it) ?: true)
        } ?: true
    }

    fun isFeatureFlagEnabled(): Boolean = featureFlag

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.a("Activity Created: ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.a("Activity Destroyed: ${activity.localClassName}")
        if (newDataDialog != null) {
            newDataDialog!!.dismiss()
            newDataDialog = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.a("Activity Paused: ${activity.localClassName}")
    }

    @TargetApi(Build.VERSION_CODES.Q)
    override fun onActivityPreResumed(activity: Activity) {
        super.onActivityPreResumed(activity)
        // onActivityPreResumed exists only from Android Q, so there EhrManager.onResume runs
        // before the activity's own onResume; onActivityResumed covers older versions, so each
        // resume calls it once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ehrManager.get().onResume(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.a("Activity Resumed: ${activity.localClassName}")
        currentActivity = activity
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ehrManager.get().onResume(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.a("Activity Instance State Saved: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.a("Activity Started ($startedActivityCount): ${activity.localClassName}")
        // Runs only on the first started activity. StartupActivity skips onAppStart, and an
        // ErrorActivity passes false as its second argument.
        if (startedActivityCount == 0) {
            Timber.a("App entering foreground")

            isInForeground = true
            appPresenter.attachView(this)
            Analytics.trackAppStart()
            if (activity !is StartupActivity) {
                appPresenter.onAppStart(this, activity !is ErrorActivity, canShowNewDataDialog())
            }
        }
        startedActivityCount++
        // Activities that are not BaseActivity are reported to the dynamic feature hook
        if (activity !is BaseActivity) {
            dynamicFeatureManager.dynamicFeatureHook?.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Decremented before the check so the last stopped activity sees 0 and triggers the
        // background path.
        startedActivityCount--
        Timber.a("Activity Stopped ($startedActivityCount): ${activity.localClassName}")
        if (startedActivityCount == 0) {
            Timber.a("App entering background")

            isInForeground = false
            val isFailureActivity = currentActivity is ErrorActivity
            // onAppStop runs before dropView, so the presenter still has its view while handling
            // the stop.
            appPresenter.onAppStop(!isFailureActivity, canShowNewDataDialog())
            appPresenter.dropView()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // installDefaultEventBus throws if a default bus already exists, so it must run before any
        // EventBus.getDefault call, including the register just below.
        val eventBusBuilder = EventBus.builder()
        eventBusBuilder.b = false
        eventBusBuilder.installDefaultEventBus()
        registerActivityLifecycleCallbacks(this)
        EventBus.getDefault().register(this)
        // Assigned before inject so that the injected fields and the static appComponent are
        // ready; dynamicFeatureManager and actionHandler would throw as uninitialized lateinit
        // fields if used earlier.
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .restModule(RestModule(this))
                .roomModule(RoomModule(this))
                .build()

        appComponent.inject(this)

        dynamicFeatureManager.init(this)

        // Bind the Chrome Custom Tabs service
        actionHandler.get().bindActionService(this)
        appPresenter.initializeApp(this)
    }

    /**
     * ASYNC delivery runs this on an EventBus pool thread, which is why runOnBaseActivity may
     * block with sleep without freezing the UI.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Throws(InterruptedException::class)
    fun onNewDataEvent(newDataEvent: NewDataEvent) {

        if (newDataEventsDisabled == true) {
            return
        }

        // Unrecognised event types fall through the when and are ignored.
        when (newDataEvent.type) {

            "appEndOfLife" -> if (isInForeground) {

                // Waits for a non-startup BaseActivity with no other new data dialog showing, then
                // records the show time under eolDialogLastShown.
                runOnBaseActivity(false) { activity ->

                    val featureFlagEnabled = isFeatureFlagEnabled()
                    if (!featureFlagEnabled) {
                        val alertDialog = AlertDialog.Builder(activity)
                        alertDialog.setTitle(R.string.app_upgrade_recommended)
                        alertDialog.setMessage(newDataEvent.message)
                        alertDialog.setPositiveButton(R.string.go_to_store, GoToStoreListener(this, activity))
                        alertDialog.setNegativeButton(R.string.ok, OkListener(this))
                        alertDialog.setOnDismissListener(DismissListener2(this))

                        showDialog(activity, alertDialog)
                        isNewDataDialogShowing = true
                        trackShowUpdateDialog("endOfLife")
                        sharedPreferences.get().edit().putLong("eolDialogLastShown", System.currentTimeMillis()).apply()
                    }
                }
            }

            "softUpdate" -> if (canShowDialog()) {
                // In the background or on StartupActivity the update is applied without asking;
                // otherwise the user is asked to restart.
                checkPendingUpdate()
            } else {
                runOnBaseActivity(false) { activity ->
                    run {
                        val featureFlagEnabled = isFeatureFlagEnabled()
                        if (!featureFlagEnabled) {
                            // Marked PENDING before the dialog appears, so the reload stays
                            // pending whatever button is chosen later.
                            appPresenter.reloadState = GZAppPresenter.ReloadState.PENDING
                            val alertDialog = AlertDialog.Builder(activity)
                            alertDialog.setTitle(R.string.soft_update_title)
                            alertDialog.setMessage(R.string.soft_update_body)
                            alertDialog.setPositiveButton(R.string.soft_update_restart_now, RestartNowListener(this, activity))
                            alertDialog.setNegativeButton(R.string.soft_update_restart_later, RestartLaterListener(this))
                            alertDialog.setOnDismissListener(DismissListener(this))
                            showDialog(activity, alertDialog)
                            isNewDataDialogShowing = true
                            trackShowUpdateDialog("softUpdate")
                        }
                    }
                }
            }

            "silentUpdate" -> if (canShowDialog()) {
                // Never shows a dialog; in the foreground outside StartupActivity it only marks
                // the reload as pending.
                checkPendingUpdate()
            } else
                appPresenter.reloadState = GZAppPresenter.ReloadState.PENDING

            "forceDownload" -> if (isInForeground) {
                // Sends the user back through StartupActivity via the waiting activity's
                // presenter.
                runOnBaseActivity(false) { activity -> activity.presenter.launchActivity(StartupActivity::class.java) }
            }

            "forceUpdate" ->

                if (canShowDialog()) {
                    checkPendingUpdate()
                } else {
                    // In the foreground the restart waits until a usable BaseActivity is current.
                    runOnBaseActivity(false) { activity -> appPresenter.restartApp() }
                }

            "appNotSupported" ->

                if (isInForeground) {
                    // Passes true so it does not wait behind another new data dialog; the dialog
                    // is non-cancelable, so back and outside taps do not close it.
                    runOnBaseActivity(true) { activity ->
                        val alertDialog = AlertDialog.Builder(activity)
                        alertDialog.setTitle(R.string.app_upgrade_required)
                        alertDialog.setMessage(newDataEvent.message)
                        alertDialog.setPositiveButton(R.string.go_to_store, GoToStoreListener2(this, activity))
                        alertDialog.setCancelable(false)
                        alertDialog.setOnDismissListener(DismissListener3(this))
                        showDialog(activity, alertDialog, false)
                        trackShowUpdateDialog("notSupported")
                        isNewDataDialogShowing = true
                    }
                }
        }
    }

    fun checkPendingUpdate() {
        // Reloads now unless the current activity forbids new data dialogs, in which case the
        // reload is deferred as PENDING.
        if (canShowNewDataDialog()) {
            appPresenter.reloadDataInBackground()
        } else {
            appPresenter.reloadState = GZAppPresenter.ReloadState.PENDING
        }
    }

    fun showDialog(activity: BaseActivity, dialogBuilder: AlertDialog.Builder, cancelable: Boolean = true): AlertDialog? {
        // Returns null without showing anything when the activity is finishing.
        return if (!activity.isFinishing) activity.showDialog(dialogBuilder, cancelable) else null
    }

    fun showPendingDialog() {
        // Returns early if a dialog is already up; with no current activity nothing is posted.
        if (newDataDialog?.isShowing == true) {
            return
        }
        currentActivity?.let {
            it.runOnUiThread(ShowUpdateDialogTask(this, it))
        }
    }

    fun trackDismissUpdateDialog(dialogType: String, userAction: String? = null) {
        // userAction is sent only when given: trackDismissUpdateDialog("softUpdate", "later")
        // sends {userAction=later}, a null action sends an empty map. Dismiss events pass true
        // where show events pass false.
        val params = userAction?.let { mapOf("userAction" to it) } ?: emptyMap()
        Analytics.trackEvent(this, dialogType, "UpdateDialog", true, params)
    }

    fun trackShowUpdateDialog(dialogType: String) {
        Analytics.trackEvent(this, dialogType, "UpdateDialog", false)
    }

    @Throws(InterruptedException::class)
    fun runOnBaseActivity(canInterruptNewDataDialog: Boolean, action: (BaseActivity) -> Unit) {

        // Polls every 100 ms with no timeout, blocking the caller until a non-startup BaseActivity
        // is current and, unless interrupting is allowed, no new data dialog is showing. An
        // interrupt surfaces as InterruptedException from sleep.
        while (currentActivity !is BaseActivity ||
                currentActivity is StartupActivity ||
                isNewDataDialogShowing && !canInterruptNewDataDialog) {

            Thread.sleep(100)
        }

        // currentActivity is read again for the cast after the loop, and the action is posted to
        // that activity's UI thread, where dialogs must be built.
        val activity = currentActivity as BaseActivity
        activity.runOnUiThread { action(activity) }

    }
    companion object {

        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent

        // When true, new data events are ignored and no new data dialog may be shown
        private val newDataEventsDisabled: Boolean? = null
    }
}
