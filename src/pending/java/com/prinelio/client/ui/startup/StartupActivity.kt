/*
 * Runs the launch screen, which builds its presenter from the app component and starts the startup
 * loader. It waits on two gates before leaving: onAuthCompleted sets initialized, and onStart sets
 * launchReady when the intent is not referrable. navigateWhenReady goes ahead only when both gates
 * hold, the activity is not destroyed and quick start is not showing. Until then, startActivity
 * keeps only the latest intent as pending. Once navigation is allowed, the first launch finishes
 * this activity and sets navigatedAway, which turns isForeground off and drops any later
 * navigation.
 */
package com.prinelio.client.ui.startup

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.main.MainActivity
import app.core.client.ui.startup.DeepLinkCallback
import app.core.client.ui.startup.StartupLoader
import app.core.client.ui.startup.StartupView
import app.core.client.ui.startup.quickstart.QuickStartFragment
import app.core.client.di.component.AppComponent
import app.core.client.di.component.module.DependencyFactory
import app.core.client.databinding.ActivityStartupBinding
import app.core.client.manager.AnalyticsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.unchealthcare.go.R

open class StartupActivity : BaseActivity(), StartupView {

    companion object {
        val defaultValue = 0
    }

    //Variables
    lateinit var startupPresenter: StartupPresenter
    lateinit var binding: ActivityStartupBinding
    var started = false
    var initialized = false
    var launchReady = false
    var quickStartShown = false
    var referringParams: JSONObject? = null
    var deepLinkData: Uri? = null
    var pendingIntent: Intent? = null
    var canNavigate = false
    var navigatedAway = false

    /**
     * Passed to the presenter, where it is combined with the presence of referring params to form
     * the deferred flag of onDeepLink.
     */
    open val deepLinkEnabled = true

    //Inherited Methods
    override fun navigateToMain() {
        // If the activity is stopped or has already navigated away, the call is dropped.
        if (isForeground()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onDeepLink(deepLinkUri: Uri, deferred: Boolean) {
        if (isForeground()) {
            val url = deepLinkUri.toString()
            AnalyticsRegistry.analytics.trackEvent(this, "DeepLinkNavigation", mutableMapOf<String, Any>(
                "url" to url,
                "deferred" to deferred
            ).run {
                // Adds the push id from the launching extras when present; run returns the same
                // map, so it becomes the event properties.
                intent.extras?.getString("pushId")?.let {
                    put("pushId", it)
                }
                this
            }, true)
            // When the URL is not handled (false) and the screen is still in front, it falls back
            // to the main screen.
            actionHandler.handleUrl(this, url) {
                if (!it && isForeground()) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }
    }

    override fun onAuthCompleted(success: Boolean) {
        val gzApplication = application as GZApplication
        gzApplication.appPresenter.handleAuthResult(gzApplication, success, false)
        // Success opens the initialized gate. Failure allows navigation at once, so anything
        // launched by the failure handling is not held as pending.
        if (success) {
            initialized = true
            navigateWhenReady()
        } else {
            canNavigate = true
            if (isForeground()) {
                actionHandler.onAuthFailed(this)
            }
        }
    }

    override fun showQuickStart() {
        // While this is true navigateWhenReady does nothing, and nothing in this class resets it.
        quickStartShown = true
        binding.loadingSpinner.visibility = View.GONE
        val transaction: f.o.b.b0 = f.o.b.a(supportFragmentManager)
        transaction.b(R.id.quickStartContainer, QuickStartFragment())
        transaction.f()
    }

    //No op method
    override fun refreshPresenterState() {}
    //End no op method

    //Overridden Methods
    override fun initViews() {
        // startupPresenter is lateinit and onCreate attaches it, so this must have run before
        // then.
        val component = GZApplication.appComponent() as AppComponent
        sharedPreferences = component.sharedPreferencesProvider.get()
        baseActivityPresenter = component.baseActivityPresenter()
        colorManager = component.colorManager()
        component.inject()
        actionHandler = component.actionHandler()
        ehrManager = component.ehrManagerProvider.get()
        startupPresenter = StartupPresenter(
            DependencyFactory.provideContext(component.appModule),
            component.ehrManagerProvider.get(),
            component.manifestRepositoryProvider.get(),
            component.routingRepositoryProvider.get(),
            component.sharedPreferencesProvider.get(),
            component.sharedPreferencesStash()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        o.a.a.d_4.a("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ehrManager.attachActivity(this)
        // The view is attached before the loader launches, so the loader's results can reach this
        // activity.
        startupPresenter.attachView(this)
        startupPresenter.uiScope.launch(
            block = StartupLoader(startupPresenter, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onStart() {
        o.a.a.d_4.a("onStart")
        super.onStart()
        // Together with navigatedAway, this decides isForeground.
        started = true
        // Announces that the app is loading when a screen reader or other accessibility service is
        // on.
        val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (accessibilityManager?.isEnabled == true) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(getString(R.string.content_description_loading_app, getString(R.string.app_name)))
            accessibilityManager.sendAccessibilityEvent(event)
        }
        var nonBranchIntent = false
        val intentFlags = intent.flags
        // A launch from history means the intent is stale: its data is not kept as a deep link,
        // and it is never referrable.
        if (intentFlags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            nonBranchIntent = true //This means the Activity is being re-launched from history
        }

        var isReferrable = !sharedPreferences.getBoolean("branchInitialized", false)
        // Referrable means not from history and either the intent carries data or the stored
        // initialized flag is still unset. A fresh install with no data gives true; a later launch
        // without data gives false.
        isReferrable = !nonBranchIntent && (intent.data != null || isReferrable) //new installs can be launched any time

        if (!nonBranchIntent) {
            deepLinkData = intent.data
        }
        val sessionBuilder = h.a.a.d_2.g_2(this, null)
        sessionBuilder.a_4 = DeepLinkCallback(this, isReferrable)
        sessionBuilder.c = intent.data
        sessionBuilder.a()
        // Only non-referrable launches open the launchReady gate here.
        if (!isReferrable) {
            launchReady = true
            navigateWhenReady()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so the next onStart reads the new flags and data.
        setIntent(intent)
    }

    override fun onStop() {
        // Clearing this turns isForeground off while the screen is stopped.
        started = false
        super.onStop()
    }

    override fun startActivity(intent: Intent) {
        // Before navigation is allowed, the intent is stored, replacing any earlier one, for
        // navigateWhenReady to replay.
        if (!canNavigate) {
            pendingIntent = intent
        } else if (isForeground()) {
            navigatedAway = true
            super.startActivity(intent)
            // Launching once and finishing, with navigatedAway set, keeps a second destination
            // from opening.
            finish()
        }
    }

    override fun dismissDialog(dialog: Dialog) {
        super.dismissDialog(dialog)

        // Checks the gates again after a dialog closes, since navigation may have been waiting on
        // it.
        navigateWhenReady()
    }
    //End overridden methods

    fun navigateWhenReady() {
        if (!isDestroyed && initialized && launchReady && !quickStartShown) {
            canNavigate = true
            // A held intent takes priority over presenter routing. canNavigate is set first, so
            // the replayed startActivity goes through instead of being held again.
            pendingIntent?.let {
                startActivity(it)
            } ?: run {
                startupPresenter.navigate(deepLinkEnabled, deepLinkData, referringParams)
            }
        }
    }

    fun isForeground(): Boolean {
        return started && !navigatedAway
    }

}
