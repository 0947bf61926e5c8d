package com.prinelio.core.ui.base

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.prinelio.core.data.receiver.ShareAppChoiceReceiver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import activity.NavTriggerHandler
import app.ui.lambdas2.NavDialogClickListener
import app.ui.util.ExternalNavCollector
import app.ui.util.IndoorNavCollector
import app.ui.util.LocatingOverlayCollector
import app.ui.util.NavPermissionsCollector
import app.ui.util.NavTriggerCollector
import app.ui.util.PlaceNavigationCollector
import com.prinelio.core.R
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.databinding.ViewParkingSavedDialogBinding
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.nav.PlaceNavigationInstruction
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.nav.FindingYouDialog
import com.prinelio.core.ui.nav.NavigationInstructionDialog
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.extensions.collectInLifecycle
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.util.showPermissionDisclosure
import kotlinx.coroutines.launch
import parking.ParkingModalDismissListener

/**
 * Base of the app's activities: the injected brand manager, action handler and connect host, the
 * shared navigation view models and their triggers, permission launchers and app dialogs.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Must be assigned before its first read, or the lateinit read throws
     * UninitializedPropertyAccessException. The same holds for actionHandler and gzConnectHost.
     */
    lateinit var brandManager: BrandManager

    lateinit var actionHandler: ActionHandler

    /**
     * dagger.Lazy builds the host on the first get(), and later get() calls return that same
     * instance.
     */
    lateinit var gzConnectHost: dagger.Lazy<GZConnectHost>

    /**
     * Resolved on the first .value from the activity's view model store, which needs the activity
     * attached to its application, so read it from onCreate on.
     */
    @JvmField
    val viewModel: Lazy<BaseActivityViewModel> = viewModels<BaseActivityViewModel>()

    /**
     * This is the same Lazy as viewModel, so both names give one BaseActivityViewModel instance.
     */
    @JvmField
    val activityViewModel: Lazy<BaseActivityViewModel> = viewModel

    @JvmField
    val startNavViewModel: Lazy<StartNavViewModel> = viewModels<StartNavViewModel>()

    /**
     * This getter and the next two return startNavViewModel itself rather than a new delegate, so
     * all of them share one StartNavViewModel.
     */
    val startNavViewModelLazy: Lazy<StartNavViewModel> get() = startNavViewModel

    val lazyStartNavViewModel: Lazy<StartNavViewModel> get() = startNavViewModel

    val viewModelReference: Lazy<StartNavViewModel> get() = startNavViewModel

    val model: BaseActivityViewModel get() = viewModel.value

    val parkingReminderModel: BaseActivityViewModel get() = viewModel.value

    val connectHost: dagger.Lazy<GZConnectHost> get() = gzConnectHost

    fun brandManager(): BrandManager = brandManager

    fun actionHandler(): ActionHandler = actionHandler

    /** Hands a route that leaves the mapped sites to the external navigation flow. */
    fun interface ExternalNavigator {
        fun navigate(context: Context, routeNodes: List<RouteNode>, permissionDisclosureRequired: Boolean)
    }

    /**
     * actionHandler is read when a route runs, not when this field is built, so the lateinit only
     * has to be set before the first navigation.
     */
    val externalNavigator: ExternalNavigator =
        ExternalNavigator { context, routeNodes, permissionDisclosureRequired ->
            actionHandler.routeWithArrivalPrompt(context, routeNodes, permissionDisclosureRequired)
        }

    /** The finding-you dialog while it is attached, else null. */
    val findingYouDialog: FindingYouDialog?
        get() = supportFragmentManager.fragments.filterIsInstance<FindingYouDialog>().firstOrNull()

    fun currentFindingYouDialog(): FindingYouDialog? = findingYouDialog

    var notificationPermissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered while the activity is constructed, because the result API requires registration
     * before the activity reaches STARTED.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val callback = notificationPermissionCallback
            // Cleared before the call, so the callback may set a new one for a follow-up request
            // without it being wiped. A result with no callback set is dropped.
            notificationPermissionCallback = null
            callback?.invoke(granted)
        }

    /**
     * Shares storage with notificationPermissionCallback, so setting either one replaces the
     * other.
     */
    var pendingPermissionCallback: ((Boolean) -> Unit)?
        get() = notificationPermissionCallback
        set(value) {
            notificationPermissionCallback = value
        }

    val permissionLauncher: ActivityResultLauncher<String> get() = notificationPermissionLauncher

    var backgroundLocationCallback: ((Boolean) -> Unit)? = null

    val backgroundLocationLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            AnalyticsManager.trackUserResponse("BackgroundLocationPrompt", granted, false)
            // The response is tracked before this, even when no callback is waiting. The callback
            // is then cleared before the call, as for notifications.
            val callback = backgroundLocationCallback
            backgroundLocationCallback = null
            callback?.invoke(granted)
        }

    var settingsResultCallback: ((Boolean) -> Unit)? = null

    val settingsResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val callback = settingsResultCallback
            settingsResultCallback = null
            // Only RESULT_OK counts as success; a cancelled resolution or any other code reports
            // false.
            callback?.invoke(result.resultCode == RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading .value creates both view models before any collector subscribes to their flows.
        val baseModel = viewModel.value
        val navModel = startNavViewModel.value
        collectInLifecycle(baseModel.navTriggerEvents, NavTriggerCollector(this))
        collectInLifecycle(baseModel.levelParking, LevelParkingEventCollector(this))
        collectInLifecycle(baseModel.parkingUnavailable, ParkingUnavailableCollector(this))
        collectInLifecycle(navModel.placeNavTriggerFlow, PlaceNavigationCollector(this))
        collectInLifecycle(navModel.indoorNavTriggerFlow, IndoorNavCollector(this))
        collectInLifecycle(navModel.externalNavTriggerFlow, ExternalNavCollector(this))
        collectInLifecycle(navModel.navPermissionsCheckTriggerFlow, NavPermissionsCollector(this))
        collectInLifecycle(navModel.locatingOverlayFlow, LocatingOverlayCollector(this))
        val legacyHandler = NavTriggerHandler(this, 2)
        // With this activity as owner, delivery pauses while it is stopped and the observer is
        // dropped when it is destroyed.
        baseModel.liveData.observe(this, Observer { legacyHandler.invoke(it) })
    }

    /** Acts on a navigation trigger: back, a place route, an action link, a calendar entry or a share. */
    open fun handleNavTrigger(trigger: NavTrigger) {
        when (trigger) {
            is NavTrigger.Back -> onBackPressedDispatcher.onBackPressed()

            is NavTrigger.PlaceNav -> {
                val placesRepository = viewModel.value.placesRepository
                // lifecycleScope is cancelled on destroy, so a lookup that finishes after that
                // never starts navigation.
                lifecycleScope.launch {
                    // An unknown place id yields null, and the trigger then does nothing.
                    placesRepository.get().getPlace(trigger.placeId)?.let { place ->
                        startNavViewModel.value.navigateWithDestination(place)
                    }
                }
            }

            is NavTrigger.Action ->
                actionHandler.routeActionUrl(this, trigger.url, trigger.label, false, trigger.returnCallback)

            is NavTrigger.AddToCalendar -> {
                val event = trigger.event
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endMillis)
                    .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                // Title and location are only put when non-null; the description extra is put as
                // given.
                event.title?.let { intent.putExtra(CalendarContract.Events.TITLE, it) }
                event.location?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No calendar app: nothing to add the event to.
                }
            }

            is NavTrigger.Share -> {
                val link = trigger.shareLink
                // The analytics event always carries gozioLink, even when the short link is the
                // one shared.
                AnalyticsManager.trackEvent(eventName = "Share", metadata = mapOf("gozioLink" to link.gozioLink))
                val share = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, link.shortLink ?: link.gozioLink)
                    link.title?.let { putExtra(Intent.EXTRA_TITLE, it) }
                }
                // A null chooser title leaves the system default. The IntentSender from
                // ShareAppChoiceReceiver is sent with the component the user picked.
                startActivity(Intent.createChooser(share, null, ShareAppChoiceReceiver.createSelectionReceiver(this, bundleOf()).intentSender))
            }
        }
    }

    /**
     * Shows the place's navigation instruction; [onResult] gets the place to route to (the
     * redirect place when accepted), or null when the dialog is dismissed without a choice.
     */
    fun handlePlaceNavigation(instruction: PlaceNavigationInstruction?, onResult: (Int?) -> Unit) {
        // With no instruction onResult is never called, so callers must not wait on it.
        if (instruction == null) return
        val dialog = NavigationInstructionDialog()
        dialog.arguments = bundleOf(
            "imageUrl" to instruction.imageUrl,
            "message" to instruction.message,
        )
        dialog.onDismissCallback = { accepted ->
            when (accepted) {
                // Example: redirectPlaceId 12 and navPlaceId 7 give 12 on accept. Decline gives 7,
                // or null when acceptOnly is true.
                true -> onResult(instruction.redirectPlaceId ?: instruction.navPlaceId)
                // acceptOnly null counts as false here.
                false -> onResult(if (instruction.acceptOnly == true) null else instruction.navPlaceId)
                null -> onResult(null)
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /** Opens indoor navigation to the place. */
    fun handleIndoorNavTrigger(placeIdForNav: Int, routeToParking: Boolean) {
        ActionHandler.openMainFragment(
            this,
            MainActivity.ChildFragment.INDOOR_NAV,
            bundleOf("placeId" to placeIdForNav, "routeToParking" to routeToParking),
        )
    }

    /**
     * Return-to-parking modal for a car saved on a level of [site]: navigate to the parking POI,
     * or change the saved level.
     */
    fun showLevelParking(site: Site, parkingPoi: Poi) {
        val binding = ViewParkingSavedDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener(ParkingModalDismissListener(1))
        binding.titleText.text = getString(R.string.parking_saved_message, parkingPoi.name)
        binding.messageText.text = site.name
        binding.shareButton.visibility = View.GONE
        binding.primaryButton.setText(R.string.navigate)
        binding.primaryButton.setOnClickListener(NavDialogClickListener(2, dialog, this))
        binding.secondaryButton.setText(R.string.level_parking_title)
        binding.secondaryButton.setOnClickListener {
            dialog.dismiss()
            // "siteId" is the same extra key the legacy trigger dispatch puts for
            // LevelParkingActivity.
            startActivity(Intent(this, LevelParkingActivity::class.java).putExtra("siteId", site.id))
        }
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
        // A finishing activity cannot host the dialog, so it is neither shown nor recorded as the
        // app's activeDialog then.
        if (!isFinishing) {
            dialog.show()
            (application as? ConnectApp)?.activeDialog = dialog
        }
    }

    fun showLevelParkingDialog(site: Site, parkingPoi: Poi) {
        showLevelParking(site, parkingPoi)
    }

    /** Creates the dialog, shows it unless the activity is finishing, and returns it. */
    fun buildDialog(dialogBuilder: AlertDialog.Builder, cancelOnTouchOutside: Boolean): AlertDialog {
        // The dialog is returned even when it was not shown, so callers must not assume it is
        // visible.
        val dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        if (!isFinishing) {
            dialog.show()
            (application as? ConnectApp)?.activeDialog = dialog
        }
        return dialog
    }

    fun showDialog(dialogBuilder: AlertDialog.Builder, cancelOnTouchOutside: Boolean): AlertDialog =
        buildDialog(dialogBuilder, cancelOnTouchOutside)

    /** Closes the prompt (when [dismiss] is set) and asks for background location from API 30. */
    fun requestBackgroundLocationPermission(dialog: DialogInterface, dismiss: Boolean) {
        if (dismiss) {
            dialog.dismiss()
        }
        // Background location is requested on its own from API 30. Below that nothing launches,
        // and backgroundLocationCallback is neither called nor cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }

    /** Closes the prompt and opens this app's page in the system settings. */
    fun openSystemAppSettings(dialog: DialogInterface) {
        dialog.dismiss()
        // Builds the URI package:<packageName>, which selects this app's details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No settings screen to open.
        }
    }

    /** Height of the activity window in pixels. */
    fun activityHeight(): Int =
        window.decorView.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels

    companion object {
        /** Stability marker of this class, read by the Java listeners. */
        const val STATE_FLAG = 0

        /** Shows the permission disclosures for [types]; [onDisclosureClose] gets the outcome. */
        @JvmStatic
        fun requestPermissionDisclosures(
            activity: BaseActivity,
            types: List<PermissionDisclosureType>,
            onDisclosureClose: ((Boolean) -> Unit)?,
            mask: Int,
        ) {
            // A null onDisclosureClose becomes a no-op, so the disclosure always has a callback to
            // call.
            activity.showPermissionDisclosure(
                types = types,
                requestBackgroundLocation = false,
                onDisclosureClose = onDisclosureClose ?: {},
            )
        }

        /** Shows the permission disclosures for [types] as a reminder. */
        @JvmStatic
        fun showPermissionDisclosure(
            activity: BaseActivity,
            types: List<PermissionDisclosureType>,
            onDisclosureClose: ((Boolean) -> Unit)?,
            mask: Int,
        ) {
            // Differs from requestPermissionDisclosures only in isReminder = true.
            activity.showPermissionDisclosure(
                types = types,
                requestBackgroundLocation = false,
                isReminder = true,
                onDisclosureClose = onDisclosureClose ?: {},
            )
        }
    }
}
