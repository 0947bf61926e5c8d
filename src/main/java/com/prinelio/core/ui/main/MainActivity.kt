package com.prinelio.core.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import activity.NavTriggerHandler
import app.main.AlertFlagCollector
import app.main.CheckAppUpdate
import app.main.DataDownloadLauncher
import app.main.DownloadProgressStarter
import app.main.FlexibleUpdateDismisser
import app.main.MainPromptCollector
import app.main.StartDataDownload
import app.ui.callbacks.InAppUpdateDialogClickListener
import app.ui.callbacks.InAppUpdateDismissListener
import com.prinelio.core.R
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.local.prompt.GlobalPromptEvent
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.about.AboutFragment
import com.prinelio.core.ui.appointment.AppointmentFragment
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.care.CareFragment
import com.prinelio.core.ui.debug.DebugFragment
import com.prinelio.core.ui.media.MediaFragment
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment
import com.prinelio.core.ui.saved.places.SavedPlacesFragment
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterFragment
import com.prinelio.core.ui.search.filter.location.LocationFilterFragment
import com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterFragment
import com.prinelio.core.ui.webview.WebViewFragment
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.ui.welcome.WelcomeDialog
import com.prinelio.core.util.extensions.collectInLifecycle
import com.prinelio.core.util.navigation.ActionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's host after startup: the nav bar fragment in a full-screen container, pop-up screens
 * added over it on the back stack, and the app-wide prompts (app and data updates, welcome
 * dialogs).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /** Screens that open over the nav bar, by the name carried in links and intents. */
    enum class ChildFragment {
        A2C,
        ABOUT,
        APPOINTMENT_REMINDER,
        DEBUG,
        INDOOR_NAV,
        MEDIA,
        NAV_BAR,
        PROVIDER_FILTERS,
        PROVIDER_INSURANCE_FILTER,
        PROVIDER_LOCATION_FILTER,
        PROVIDER_SPECIALTY_FILTER,
        SAVED_PLACES,
        SAVED_PROVIDERS,
        WEB_VIEW,
    }

    /**
     * viewModels() returns a Lazy, so the model is only created on the first .value, after
     * injection has run.
     */
    @JvmField
    val mainViewModel: Lazy<MainViewModel> = viewModels<MainViewModel>()

    /** The attached nav bar fragment, or a new one. */
    val navBarFragment: NavBarFragment by lazy {
        // After recreation the fragment manager restores the nav bar itself. Reusing that instance
        // avoids adding a second one.
        supportFragmentManager.fragments.filterIsInstance<NavBarFragment>().firstOrNull() ?: NavBarFragment()
    }

    /** The screen on top of the container. */
    var currentFragment: BaseFragment? = null

    @JvmField
    var currentDialog: Dialog? = null

    var updateDialog: Dialog? = null

    var welcomeSiteDialog: WelcomeDialog? = null

    var welcomeParkingDialog: WelcomeDialog? = null

    /** Name of the update modal on screen, sent with the update analytics. */
    var updateModalName: String? = null

    val updateModalType: String? get() = updateModalName

    /** False while the screen on top disallows back navigation. */
    val backNavigationState = MutableStateFlow(true)

    val backNavigationAllowed: MutableStateFlow<Boolean> get() = backNavigationState

    /** False while indoor navigation is on screen, so data is not reloaded under it. */
    val allowBackgroundReload = MutableStateFlow(true)

    val flexibleUpdateType: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onFlexibleUpdateResult(result.resultCode)
        }

    val immediateUpdateType: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                GZLog.External.instance.debug("InAppUpdate: Immediate update not completed (${result.resultCode})")
                val model = mainViewModel.value
                model.viewModelScope.launch { model.CheckAppUpdate() }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every transaction and findFragmentById call in this class targets this container id.
        setContentView(FrameLayout(this).apply { id = R.id.container })

        // Dialog fragments shown with show() never change the back stack, so attaching any
        // fragment also refreshes the back state.
        supportFragmentManager.addFragmentOnAttachListener { _, _ -> updateBackNavigationState() }
        supportFragmentManager.addOnBackStackChangedListener {
            // A top fragment that is not a BaseFragment gives null here, and a null fragment
            // allows back navigation.
            currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment
            allowBackgroundReload.value = currentFragment !is IndoorNavFragment
            updateBackNavigationState()
        }
        // Only on a fresh start, since after recreation the nav bar is restored. commitNow makes
        // the lookup below already find it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, navBarFragment, NAV_BAR_TAG)
                .commitNow()
        }
        currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

        val model = mainViewModel.value
        // App updates come before data downloads, which come before the welcome modals.
        val prompts: Flow<GlobalPromptEvent?> = model.legacyNavigator.value
        collectInLifecycle(prompts, MainPromptCollector(this))
        collectInLifecycle(model.updateModalState, AlertFlagCollector(this))
        val legacyHandler = NavTriggerHandler(this, 2)
        model.liveData.observe(this, Observer { legacyHandler.invoke(it) })

        openRequestedFragment(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent, whose extras openRequestedFragment
        // then removes.
        setIntent(intent)
        openRequestedFragment(intent)
    }

    override fun onResume() {
        super.onResume()
        // A manual data download started earlier is picked up again.
        val model = mainViewModel.value
        lifecycleScope.launch { DataDownloadLauncher(model).launch() }
    }

    /** Back navigation stays allowed unless the screen on top disallows it. */
    private fun updateBackNavigationState() {
        val fragment = currentFragment()
        backNavigationState.value = fragment == null || fragment.isBackNavigationEnabled()
    }

    /**
     * Result of the flexible app update flow: accepted, declined (the update is asked for again
     * later) or failed.
     */
    private fun onFlexibleUpdateResult(resultCode: Int) {
        val model = mainViewModel.value
        val button = when (resultCode) {
            RESULT_OK -> {
                GZLog.External.instance.debug("InAppUpdate: User accepted flexible update")
                "now"
            }
            RESULT_CANCELED -> {
                GZLog.External.instance.debug("InAppUpdate: User declined/canceled flexible update")
                model.viewModelScope.launch { FlexibleUpdateDismisser(model).dismiss() }
                "later"
            }
            else -> {
                GZLog.External.instance.debug("InAppUpdate: Failed")
                null
            }
        }
        // With no modal name on screen, no analytics event is sent; the logging and the dismissal
        // above still happen.
        val type = updateModalType ?: return
        val params = mutableMapOf<String, Any?>("type" to type)
        // On failure the button parameter is left out, so the event carries only the type.
        button?.let { params["button"] = it }
        AnalyticsManager.trackEvent("UpdateModal", params)
    }

    /** Opens the screen named by the "fragmentToOpen" extra, with the "fragmentArgs" extra. */
    private fun openRequestedFragment(intent: Intent?) {
        val name = intent?.getStringExtra("fragmentToOpen") ?: return
        val args = intent.getBundleExtra("fragmentArgs") ?: Bundle()
        // The extras are removed so that a recreated activity, which gets the same intent back,
        // does not open the screen a second time.
        intent.removeExtra("fragmentToOpen")
        intent.removeExtra("fragmentArgs")
        // A name that matches no ChildFragment is ignored.
        val childFragment = ChildFragment.entries.firstOrNull { it.name == name } ?: return
        ActionHandler.openMainFragment(this, childFragment, args)
    }

    /** The nav bar for [ChildFragment.NAV_BAR], else a new instance of the screen. */
    fun getChildFragment(fragment: ChildFragment): Fragment =
        when (fragment) {
            ChildFragment.A2C -> CareFragment()
            ChildFragment.ABOUT -> AboutFragment()
            ChildFragment.APPOINTMENT_REMINDER -> AppointmentFragment()
            ChildFragment.DEBUG -> DebugFragment()
            ChildFragment.INDOOR_NAV -> IndoorNavFragment()
            ChildFragment.MEDIA -> MediaFragment()
            // The nav bar is the one shared instance; every other entry returns a new fragment.
            ChildFragment.NAV_BAR -> navBarFragment
            ChildFragment.PROVIDER_FILTERS -> ProviderFiltersFragment()
            ChildFragment.PROVIDER_INSURANCE_FILTER -> InsuranceFilterFragment()
            ChildFragment.PROVIDER_LOCATION_FILTER -> LocationFilterFragment()
            ChildFragment.PROVIDER_SPECIALTY_FILTER -> SpecialtyFilterFragment()
            ChildFragment.SAVED_PLACES -> SavedPlacesFragment()
            ChildFragment.SAVED_PROVIDERS -> SavedProvidersFragment()
            ChildFragment.WEB_VIEW -> WebViewFragment()
        }

    /**
     * Adds the screen over the nav bar on the back stack; a dialog fragment is shown as a dialog.
     */
    fun showPopupFragment(fragment: Fragment) {
        // Committing after the state is saved throws, so the request is dropped.
        if (supportFragmentManager.isStateSaved) return
        val tag = fragment.javaClass.simpleName
        if (fragment is DialogFragment) {
            // A dialog fragment gets its own window rather than the container, and currentFragment
            // stays unchanged.
            fragment.show(supportFragmentManager, tag)
            return
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
        // Set right away because commit() runs later; the back stack listener overwrites this once
        // the transaction has run.
        currentFragment = fragment as? BaseFragment
    }

    fun openFragment(fragment: Fragment) {
        showPopupFragment(fragment)
    }

    fun showFragment(fragment: Fragment) {
        showPopupFragment(fragment)
    }

    /** Closes the pop-up screens and lets the nav bar act on its arguments. */
    fun showNavBar() {
        if (supportFragmentManager.isStateSaved) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Pops every entry. The nav bar was added without a back stack entry, so it stays.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val navBar = navBarFragment
        if (!navBar.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.container, navBar, NAV_BAR_TAG).commitNow()
        } else if (navBar.view != null) {
            navBar.arguments?.let { navBar.handleNavAction(it) }
        }
        currentFragment = navBar
    }

    /**
     * Falls back to the container's top fragment when the field is null.
     */
    fun currentFragment(): BaseFragment? =
        currentFragment ?: supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    /** Starts the data download the trigger asks for. */
    fun startDataDownload(trigger: DataDownloadTrigger) {
        val model = mainViewModel.value
        model.viewModelScope.launch { model.StartDataDownload(trigger) }
    }

    fun trigger(trigger: DataDownloadTrigger) {
        startDataDownload(trigger)
    }

    fun handleDataDownloadTrigger(trigger: DataDownloadTrigger) {
        startDataDownload(trigger)
    }

    fun showAlert(dialogBuilder: AlertDialog.Builder, cancelOnTouchOutside: Boolean): AlertDialog =
        showDialog(dialogBuilder, cancelOnTouchOutside)

    /** The app version is no longer supported: the only way on is the update the link leads to. */
    fun showUpdateNotSupported(message: String) {
        // Only one update dialog is kept: an earlier one is dismissed first, except while the
        // activity is finishing.
        updateDialog?.takeIf { !isFinishing }?.dismiss()
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.misc_update_content)
            .setMessage(message)
            .setPositiveButton(R.string.prompt_dostuff_option, InAppUpdateDialogClickListener(this, 0))
            .setCancelable(false)
        updateDialog = showAlert(builder, false)
    }

    /**
     * A blocking data download is running: shows its progress until it ends.
     */
    fun showForceUpdateInProgress() {
        // A second call while the progress dialog is showing does nothing.
        if (currentDialog?.isShowing == true) return
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            // downloadProgress values are shown against a maximum of 100.
            max = 100
            progress = 0
        }
        // 24 dp in pixels, e.g. 72 px at a density of 3.0.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            setPadding(padding, padding, padding, 0)
            addView(progressBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.new_data_available_header)
            .setView(content)
            .setCancelable(false)
            .setOnDismissListener(InAppUpdateDismissListener(this, 0))
        val dialog = showAlert(builder, false)
        currentDialog = dialog
        val model = mainViewModel.value
        // Progress is collected in its own job because start() below suspends until the download
        // ends.
        val progressJob = lifecycleScope.launch {
            model.downloadProgress.collect { progressBar.progress = it }
        }
        lifecycleScope.launch {
            DownloadProgressStarter(model).start()
            // Progress collection stops once the download has ended.
            progressJob.cancel()
            // The dialog is not dismissed while the activity is finishing.
            if (!isFinishing) {
                dialog.dismiss()
            }
        }
    }

    companion object {
        private const val NAV_BAR_TAG = "navBar"
    }
}
