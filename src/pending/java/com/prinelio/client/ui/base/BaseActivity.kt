/*
 * Provides a shared base screen whose concrete subclasses inherit the dialogs, navigation
 * hand-offs and settings checks behind the app's place, parking, navigation and data-download
 * flows. The presenter is attached in onCreate and then drives the screen through the ActivityView
 * callbacks, while user choices in the dialogs flow back to it or to the action handler. Location
 * work runs in a coroutine scope tied to the activity's lifetime, and the job is also cancelled
 * when the "finding you" or "can't find you" dialogs close. Permission, location-settings and
 * Bluetooth prompts are chained through activity-result launchers. Each launcher hands its answer
 * to one pending callback field, which is cleared after use.
 */
package com.prinelio.client.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.main.client.data.event.DownloadRequestEvent
import app.main.client.databinding.AppBarBinding
import app.main.client.databinding.DownloadManifestDialogBinding
import app.main.client.databinding.FindingYouDialogBinding
import app.main.client.databinding.LevelSavedDialogBinding
import app.main.client.databinding.LocatingUserDialogBinding
import app.main.client.databinding.NavigationInstructionDialogBinding
import app.main.client.databinding.ParkingDialogBinding
import app.main.client.databinding.StartNavigationDialogBinding
import app.main.client.databinding.ViewArrivalDialogBinding
import app.main.client.ui.base.ActivityView
import app.main.client.util.EhrManager
import app.main.client.util.action.ActionHandler
import app.main.client.util.analytics.AnalyticsManager
import app.main.client.util.color.ColorManager
import app.main.client.util.image.ImageLoader
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.local.parking.ParkingRouteDetail
import com.prinelio.client.data.model.local.parking.ParkingType
import com.prinelio.client.data.model.local.parking.SavedParking
import com.prinelio.client.ui.parking.level.LevelParkingActivity
import com.prinelio.client.ui.startup.StartupActivity
import com.prinelio.client.util.GlobalConstants
import com.prinelio.client.util.applySystemWindowInsets
import com.prinelio.client.util.hideKeyboard
import com.prinelio.client.util.isLocationPermissionGranted
import com.prinelio.client.util.isPackageInstalled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.unchealthcare.go.R
import timber.log.Timber

/**
 * Abstract base that every concrete screen extends; subclasses must supply initViews and have the
 * lateinit collaborators below assigned before onCreate reaches attachView.
 */
@Suppress("TooManyFunctions")
abstract class BaseActivity : AppCompatActivity(), ActivityView {
    /**
     * These collaborators are set from outside the class; reading any of them before assignment
     * throws UninitializedPropertyAccessException, so baseActivityPresenter must be ready by the
     * time initViews returns.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var baseActivityPresenter: BaseActivityPresenter
    lateinit var colorManager: ColorManager
    lateinit var actionHandler: ActionHandler
    lateinit var ehrManager: EhrManager

    /**
     * Holds the coroutine started for indoor navigation so that dismissing either location dialog
     * can cancel it.
     */
    private var locationJob: Job? = null

    /**
     * Each pair keeps the dialog together with its binding, so later calls such as
     * showWalkOrDriveDialog and showDestinationLocation can update the views of a dialog that is
     * already showing.
     */
    private var locatingUserDialog: Pair<Dialog, LocatingUserDialogBinding>? = null
    private var findingYouDialog: Pair<Dialog, FindingYouDialogBinding>? = null

    /**
     * Kept so that other callbacks can reach or dismiss these dialogs after the method that built
     * them has returned; arrivalDialog is reset to null by its own dismiss listener.
     */
    private var arrivalDialog: Dialog? = null
    private var returnToParkingDialog: Dialog? = null
    private var downloadDialog: Dialog? = null
    private var downloadProgressBar: ProgressBar? = null

    /**
     * A SupervisorJob means one failing child coroutine does not cancel its siblings, and
     * cancelling this job in onDestroy stops every coroutine launched from coroutineScope,
     * including locationJob.
     */
    private val activityJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + activityJob)

    /**
     * Called from onCreate before the presenter is attached, so subclasses inflate and bind their
     * views here.
     */
    abstract fun initViews()

    /**
     * initViews runs first, so a presenter callback triggered by attachView finds the views
     * already bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        baseActivityPresenter.attachView(this)
    }

    /**
     * Cancelling before super.onDestroy stops the main-thread coroutines before the activity is
     * torn down.
     */
    override fun onDestroy() {
        activityJob.cancel()
        super.onDestroy()
    }

    /**
     * Each time a non-startup screen resumes, either refreshes a manual download that is still
     * running, or restarts one when the stored flag shows a download was pending but the presenter
     * no longer knows about it.
     */
    override fun onResume() {
        super.onResume()
        if (this !is StartupActivity) {
            with(baseActivityPresenter) {
                // While the presenter reports a download in progress, only the status is
                // refreshed, and a second download is not started.
                if (manualDownloadInProgress) {
                    presenterScope.launch { refreshDownloads() }
                } else {
                    // The stored key is tested only for presence, not for its value. A restart
                    // happens only when a download reason was also stored, so a key without a
                    // reason does nothing.
                    if (sharedPreferencesStash.sharedPreferences.contains("manualDownloadInProgress")) {
                        val reason = sharedPreferencesStash.downloadReason
                        if (reason != null) {
                            onStartManualDataDownload(
                                DownloadRequestEvent(
                                    reason = reason
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Reading the property fails fast when the EHR manager was never injected
        ehrManager
    }

    /**
     * Both setContentView overloads apply edge-to-edge afterwards, because the fallback branch of
     * setupEdgeToEdge looks up android.R.id.content, which must already hold the layout.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupEdgeToEdge()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupEdgeToEdge()
    }

    @SuppressLint("InflateParams")
    override fun showDownloadProgressDialog() {
        // Returns early while a download dialog is showing, so repeated calls do not stack
        // dialogs. A dialog that was built but never shown does not block a new one.
        if (downloadDialog?.isShowing == true) return
        val dialogBinding =
            DownloadManifestDialogBinding.inflate(layoutInflater, null, false)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(R.string.downloading_data)
        dialogBuilder.setView(dialogBinding.root)
        dialogBuilder.setCancelable(false)
        // Both the builder and the dialog refuse cancelling, so the dialog goes away only through
        // dismissDownloadDialog.
        downloadDialog = showAlertDialog(dialogBuilder, false)
        // Kept so that setDownloadProgress can update the bar while this dialog is up.
        downloadProgressBar = dialogBinding.downloadProgressBar
        colorManager.tintProgress(dialogBinding.downloadProgressBar, R.color.primary)
        dialogBinding.downloadProgressBar.progress = 0
        AnalyticsManager.trackDialog(this, "downloadProgress", "UpdateDialog", false)
        // Polling starts only after the progress bar reference is stored, so the first progress
        // update already has a target.
        baseActivityPresenter.startDownloadPolling()
    }

    override fun showManifestDownloadError() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.error))
        dialogBuilder.setMessage(R.string.issue_downloading_manifest_data)
        dialogBuilder.setNeutralButton(R.string.ok, null)
        // Any way the error dialog closes, including the OK button, reports back to the presenter.
        dialogBuilder.setOnDismissListener {
            baseActivityPresenter.errorDialogClosed()
        }
        dialogBuilder.setCancelable(false)
        showAlertDialog(dialogBuilder, false)
    }

    override fun setDownloadProgress(percentage: Int) {
        // Does nothing until showDownloadProgressDialog has stored a bar. The value is applied
        // as-is against the bar's max, so with the default max of 100, percentage 45 fills 45%.
        downloadProgressBar?.progress = percentage
    }

    override fun navigateToDestination(
        checkBluetooth: Boolean,
        destName: String,
        destPlace: Place,
        parkingRouteDetail: ParkingRouteDetail?
    ) {
        // The settings check runs first, optionally including Bluetooth. The lambda ignores the
        // enabled flag it receives and instead reads the provider state and permission again.
        checkLocationSettings(checkBluetooth) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either the GPS or the network provider being on counts as location being available.
            val isLocationServicesAvailable =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Indoor navigation needs both a provider and the location permission; without both,
            // the flow falls back to plain place navigation.
            val isIpsServicesAvailable = isLocationServicesAvailable && isLocationPermissionGranted()
            if (isIpsServicesAvailable) {
                // Stored in locationJob so that dismissing the location dialogs cancels this
                // navigation attempt.
                locationJob = coroutineScope.launch {
                    baseActivityPresenter.navigateWithIps(destName, destPlace, parkingRouteDetail)
                }
            } else {
                baseActivityPresenter.navigateToPlace(destName, destPlace)
            }
        }
    }

    override fun showStartNavigationDialog(
        destName: String,
        destPlaceId: Int,
        destLatLng: LatLng,
        destParentName: String
    ) {
        // Local helper that gives each navigation-app button the same tint and visibility. Its
        // click runs the app-specific action, then loads the destination's parent site, then
        // closes the dialog.
        fun configureNavigationButton(
            button: Button,
            context: BaseActivity,
            siteName: String,
            placeId: Int,
            dialog: Dialog,
            onClick: () -> Unit
        ) {
            context.colorManager.tintBackground(button, R.color.primary)
            context.colorManager.tintText(button, R.color.primary)
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                onClick()
                context.loadPlace(siteName, placeId)
                dialog.dismiss()
            }
        }

        // The destructured dialog and binding are the ones used for the rest of this method.
        val (startNavigationDialog, startNavigationDialogBinding) = buildStartNavigationDialog(
            R.string.start_navigation_dialog_message
        )
        buildStartNavigationDialog(R.string.start_navigation_dialog_message)
        startNavigationDialogBinding.cancelButton.setOnClickListener {
            startNavigationDialog.dismiss()
        }

        // The maps button is always set up; the click action gets index 0 together with the
        // destination name and coordinates.
        configureNavigationButton(
            button = startNavigationDialogBinding.googleMapsButton,
            context = this,
            siteName = destParentName,
            placeId = destPlaceId,
            dialog = startNavigationDialog,
            onClick = BaseActivityAction(0, this, destName, destLatLng)
        )

        // The second app's button is configured only when the package in the string is installed.
        // Otherwise it keeps whatever visibility the layout gives it.
        if (applicationContext.packageManager.isPackageInstalled("com.waze")) {
            configureNavigationButton(
                button = startNavigationDialogBinding.wazeButton,
                context = this,
                siteName = destParentName,
                placeId = destPlaceId,
                dialog = startNavigationDialog,
                onClick = BaseActivityAction(1, this, destName, destLatLng)
            )
        }
        startNavigationDialog.show()
    }

    override fun showArrivalDialog(
        routingPlaceId: Int,
        siteName: String,
        parkingType: ParkingType,
        poiName: String,
        shouldHideParkingButton: Boolean
    ) {
        Timber.d("Attempting to show dialog in Activity: $localClassName")

        // A plain Dialog with the app's dialog style rather than an AlertDialog, so every button
        // is wired by hand below.
        val arrivedDialog = Dialog(this, R.style.DialogTheme)
        val arrivalBinding =
            ViewArrivalDialogBinding.inflate(arrivedDialog.layoutInflater, null, false)

        arrivedDialog.setContentView(arrivalBinding.root)
        arrivalBinding.siteNameText.text = siteName
        colorManager.tintBackground(arrivalBinding.saveParkingButton, R.color.primary)

        // Only LEVEL and SPOT change the save button label; other parking types keep the layout's
        // text.
        when (parkingType) {
            ParkingType.LEVEL -> arrivalBinding.saveParkingButton.setText(R.string.save_parking_level)
            ParkingType.SPOT -> arrivalBinding.saveParkingButton.setText(R.string.save_parking_spot)
            else -> {}
        }

        arrivalBinding.saveParkingButton.setOnClickListener {
            // The button hides at once on tap so the user cannot save the same parking twice while
            // the presenter works.
            arrivalBinding.saveParkingButton.visibility = View.INVISIBLE
            baseActivityPresenter.saveParking(parkingType, poiName, routingPlaceId)
        }

        // GONE rather than INVISIBLE, so the button and the "or" text leave no gap in the layout.
        if (shouldHideParkingButton) {
            arrivalBinding.saveParkingButton.visibility = View.GONE
            arrivalBinding.orText.visibility = View.GONE
        }

        // The format string gets the point-of-interest name, so the done button names where the
        // user is heading.
        arrivalBinding.parkingDialogDoneButton.text = String.format(
            getString(R.string.go_to_destination),
            poiName
        )
        colorManager.tintBackground(arrivalBinding.parkingDialogDoneButton, R.color.primary)
        colorManager.tintText(arrivalBinding.parkingDialogDoneButton, R.color.primary)
        // The dialog is dismissed before the place loads, so the next screen does not open under
        // it.
        arrivalBinding.parkingDialogDoneButton.setOnClickListener {
            arrivedDialog.dismiss()
            loadPlace(siteName, routingPlaceId)
        }

        arrivalBinding.cancelButton.setOnClickListener {
            arrivedDialog.dismiss()
        }

        // Clearing the field on dismiss stops removeSaveParkingButton from reaching a dialog that
        // is gone.
        arrivedDialog.setOnDismissListener {
            arrivalDialog = null
        }
        arrivedDialog.show()
        // Assigned only after show, and replaced on each call; only the latest arrival dialog is
        // tracked.
        arrivalDialog = arrivedDialog
    }

    override fun showRedirectDialog(
        redirectPlaceName: String,
        redirectPlaceId: Int,
        message: String,
        imageUrl: String?
    ) {
        // Shares the instruction layout with onChangePlaceDialog; here the single OK button always
        // goes to the redirect place.
        val builder = buildNavigationInstructionDialog(imageUrl, message)
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ -> onPlaceSelected(redirectPlaceName, redirectPlaceId) }
        showAlertDialog(builder)
    }

    override fun onChangePlaceDialog(
        placeName: String,
        placeId: Int,
        redirectPlaceName: String,
        redirectPlaceId: Int,
        message: String,
        imageUrl: String?
    ) {
        // Offers a choice. "Change" selects the redirect place, and "continue" keeps the place
        // that was originally asked for.
        val builder = buildNavigationInstructionDialog(imageUrl, message)
        builder.setPositiveButton(
            getString(R.string.change)
        ) { _, _ -> onPlaceSelected(redirectPlaceName, redirectPlaceId) }
        builder.setNegativeButton(
            getString(R.string.continue_text)
        ) { _, _ -> onPlaceSelected(placeName, placeId) }
        showAlertDialog(builder)
    }

    override fun onLetsGoParking(placeId: Int, parkingRouteDetail: ParkingRouteDetail) {
        // Closes any location dialog first so the opened place is not covered.
        dismissDialogs()
        // The parked duration is the current wall-clock time minus the saved timestamp. For
        // example, saved at 1,000,000 ms and now 4,600,000 ms gives 3,600,000 ms, one hour,
        // provided the timestamp uses the same millisecond clock.
        AnalyticsManager.track(
            this,
            "LetsGoParking",
            mapOf(
                "site" to parkingRouteDetail.savedParking.mapSiteId,
                "building" to parkingRouteDetail.savedParking.mapBuildingId,
                "floor" to parkingRouteDetail.savedParking.mapFloorId,
                "x" to parkingRouteDetail.savedParking.x,
                "y" to parkingRouteDetail.savedParking.y,
                "type" to parkingRouteDetail.parkingType,
                "parkedDuration" to
                    (System.currentTimeMillis() - parkingRouteDetail.savedParking.timestamp)
            ),
            true
        )
        actionHandler.openPlace(this, placeId, parkingRouteDetail)
    }

    /**
     * Like onPlaceSelected, clears the location dialogs before handing off to the action handler.
     */
    override fun onNavigateToPlace(placeId: Int, shouldReturnToDashboard: Boolean) {
        dismissDialogs()
        actionHandler.openPlace(this, placeId, shouldReturnToDashboard = shouldReturnToDashboard)
    }

    /**
     * Unlike the methods around it, this hands off without dismissing dialogs; the
     * return-to-parking and walk/drive flows call it.
     */
    override fun onPlaceRouteRequested(placeId: Int) {
        actionHandler.routeToPlace(this, placeId)
    }

    override fun onPlaceSelected(placeName: String, placeId: Int) {
        dismissDialogs()
        actionHandler.selectPlace(this, placeName, placeId)
    }

    override fun navigateToRoutingPlace(routingPlaceId: Int) {
        actionHandler.startNavigation(this, routingPlaceId = routingPlaceId)
    }

    /**
     * Does nothing when no download dialog is tracked. Otherwise it logs the close, dismisses, and
     * clears the field, so the next showDownloadProgressDialog builds a new one.
     */
    override fun dismissDownloadDialog() {
        downloadDialog?.let {
            AnalyticsManager.trackDialog(this, "downloadProgress", "UpdateDialog", true)
            it.dismiss()
            downloadDialog = null
        }
    }

    /**
     * The overlay is stored as a dialog and binding pair so that showDestinationLocation can later
     * fill in its message. Each call replaces the stored pair.
     */
    override fun showFindingYouDialog() {
        val findingYouDialogBinding =
            FindingYouDialogBinding.inflate(layoutInflater, null, false)
        val findingYouDialog =
            Dialog(this, R.style.FindingYouOverlayTheme).apply {
                setContentView(findingYouDialogBinding.root)
            }
        // Closing the overlay in any way cancels the running indoor-navigation coroutine.
        findingYouDialog.setOnDismissListener {
            locationJob?.cancel()
        }
        findingYouDialog.show()
        this.findingYouDialog = Pair(findingYouDialog, findingYouDialogBinding)
    }

    override fun showDestinationLocation(destinationLocation: String) {
        // Returns quietly if the overlay was never shown.
        val (findingYouDialog, findingYouDialogBinding) = findingYouDialog ?: return
        findingYouDialogBinding.messageText.text = destinationLocation

        findingYouDialogBinding.apply {
            messageGroup.visibility = View.VISIBLE
            // The close button appears only together with the message, so the overlay stays up
            // until a destination is known.
            closeButton.setOnClickListener { findingYouDialog.dismiss() }
        }
    }

    /**
     * Builds one of two layouts. A LEVEL parking shows the level image and opens the level-parking
     * screen from the close button; any other type shows the car image and requests a route to the
     * parking place.
     */
    override fun showReturnToParkingDialog(parkingPlace: Poi, displayName: String) {
        val returnToParkingDialogBinding =
            LevelSavedDialogBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(returnToParkingDialogBinding.root)
        // Shown before its views are filled; the views below update the dialog in place.
        dialog.show()
        if (parkingPlace.parkingType == ParkingType.LEVEL) {
            returnToParkingDialogBinding.titleText.text =
                getString(R.string.return_to_level, displayName)
            // CENTER_CROP fills the frame with the loaded level photo, while the other branch uses
            // CENTER_INSIDE so the bundled car drawable is not cropped.
            returnToParkingDialogBinding.levelImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.load(
                returnToParkingDialogBinding.levelImage,
                parkingPlace.imageUrl,
                R.drawable.ic_place_placeholder_header
            )
            returnToParkingDialogBinding.parkingBadgeIcon.visibility = View.VISIBLE
            returnToParkingDialogBinding.returnToParkingText.visibility = View.INVISIBLE
            returnToParkingDialogBinding.closeButton.setOnClickListener {
                dialog.dismiss()
                openLevelParkingScreen()
            }
        } else {
            returnToParkingDialogBinding.titleText.text = getString(R.string.return_to_parking)
            returnToParkingDialogBinding.levelImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            returnToParkingDialogBinding.levelImage.setImageResource(
                R.drawable.return_to_parking_car
            )
            returnToParkingDialogBinding.parkingBadgeIcon.visibility = View.GONE
            returnToParkingDialogBinding.returnToParkingText.visibility = View.GONE
            returnToParkingDialogBinding.closeButton.setOnClickListener {
                dialog.dismiss()
                onPlaceRouteRequested(parkingPlace.id)
            }
        }
        // Shared settings for both layouts, applied after the branch-specific ones.
        returnToParkingDialogBinding.levelImage.visibility = View.VISIBLE
        returnToParkingDialogBinding.parkingReminderIcon.visibility = View.INVISIBLE
        returnToParkingDialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        colorManager.tintBackground(returnToParkingDialogBinding.saveParkingButton, R.color.primary)
        returnToParkingDialogBinding.saveParkingButton.text = getString(R.string.lets_go)
        // The main button reads "let's go" and hands the return trip to the presenter.
        returnToParkingDialogBinding.saveParkingButton.setOnClickListener {
            dialog.dismiss()
            baseActivityPresenter.onReturnToParking()
        }
        // Only the latest dialog is tracked, so a second call replaces the reference.
        returnToParkingDialog = dialog
    }

    /**
     * Shows a spinner dialog while the user's location is being found. It is stored as a pair so
     * that showWalkOrDriveDialog can turn the same dialog into a choice.
     */
    override fun showCantFindYouDialog() {
        val locatingUserDialogBinding =
            LocatingUserDialogBinding.inflate(layoutInflater, null, false)
        colorManager.tintProgress(locatingUserDialogBinding.locatingUserSpinner, R.color.primary)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(locatingUserDialogBinding.root)
        // As with the finding-you overlay, dismissing cancels the location coroutine.
        dialog.setOnDismissListener { locationJob?.cancel() }
        dialog.show()
        this.locatingUserDialog = Pair(dialog, locatingUserDialogBinding)
    }

    override fun removeSaveParkingButton() {
        // Looks the button up in the tracked arrival dialog and returns quietly if no arrival
        // dialog is showing.
        val button = arrivalDialog?.findViewById<Button>(R.id.saveParkingButton) ?: return
        colorManager.tintBackground(button, R.color.primary)
        button.visibility = View.VISIBLE
    }

    override fun showWalkOrDriveDialog(
        placeName: String,
        placeId: Int?,
        parkingRouteDetail: ParkingRouteDetail?
    ) {
        // Reuses the spinner dialog from showCantFindYouDialog, and does nothing if it was never
        // shown.
        val (locatingUserDialog, locatingUserDialogBinding) = locatingUserDialog ?: return

        locatingUserDialogBinding.cantLocateTitleText.text = getString(R.string.cant_locate_you)
        val textMessage = getString(R.string.would_you_prefer_to_walk_or_drive, placeName)
        val boldText = SpannableStringBuilder(textMessage)
        val boldStyle = StyleSpan(Typeface.BOLD)
        // The span covers placeName.length characters that end one character before the end. For a
        // 30-character message and a 6-character name, it bolds indices 23 to 29. This assumes the
        // formatted string ends with the name plus one trailing character.
        boldText.setSpan(
            boldStyle, textMessage.length - placeName.length - 1,
            textMessage.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        locatingUserDialogBinding.messageText.text = boldText

        // Hiding the spinner and showing the two buttons turns the waiting dialog into a choice.
        locatingUserDialogBinding.dialogSpinner.visibility = View.GONE

        locatingUserDialogBinding.walkButton.apply {
            colorManager.tintBackground(this, R.color.primary)
            visibility = View.VISIBLE
            setOnClickListener {
                // A null placeId is passed on as 0, and the same holds for the drive button.
                onPlaceRouteRequested(placeId ?: 0)
            }
        }
        locatingUserDialogBinding.orText.visibility = View.VISIBLE
        locatingUserDialogBinding.driveButton.apply {
            colorManager.tintBackground(this, R.color.primary)
            colorManager.tintText(this, R.color.primary)
            visibility = View.VISIBLE
            setOnClickListener {
                // Driving selects the place, which through onPlaceSelected also dismisses this
                // dialog.
                onPlaceSelected(placeName, placeId ?: 0)
            }
        }
        locatingUserDialogBinding.locatingUserDialog.visibility = View.VISIBLE
        locatingUserDialogBinding.locatingUserDialogCancelButton.setOnClickListener {
            // Goes through the overridable dismissDialog so subclasses can change how the dialog
            // closes.
            dismissDialog(locatingUserDialog)
        }
    }

    override fun startParkingRoute(
        placeId: Int,
        savedParking: SavedParking,
        parkingType: String,
        shouldContinueToNextSite: Boolean,
        destinationPlaceId: Int?,
        destinationName: String,
        destLatLng: LatLng?
    ) {
        // Bundles the saved parking with the onward destination so that the place screen can route
        // to the car and then continue.
        val parkingRouteDetail =
            ParkingRouteDetail(
                savedParking,
                parkingType,
                shouldContinueToNextSite,
                destinationPlaceId,
                destinationName,
                destLatLng
            )
        // Loads the parking place with an empty site name, carrying the route detail along.
        loadPlace("", placeId, parkingRouteDetail)
    }

    override fun showAlertWithTitles(titleResId: Int, message: Int) {
        showParkingDialog(getString(titleResId), getString(message))
    }

    /**
     * Open so subclasses can add behaviour around closing; the walk/drive cancel button and the
     * parking dialog go through it.
     */
    open fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Called after the location permission is granted so that location updates start without a
     * restart. Subclasses may override it to refresh more state.
     */
    open fun refreshPresenterState() {
        baseActivityPresenter.locationService.startLocationUpdates()
    }

    override fun openLevelParkingScreen() {
        startActivity(Intent(this, LevelParkingActivity::class.java))
    }

    /**
     * All place loading from this class funnels through here to the presenter; parkingRouteDetail
     * is null unless a parking route is being started.
     */
    fun loadPlace(placeName: String, placeId: Int, parkingRouteDetail: ParkingRouteDetail? = null) {
        baseActivityPresenter.loadPlaceAndShow(placeName, placeId, parkingRouteDetail)
    }

    fun buildNavigationInstructionDialog(
        imageUrl: String?,
        message: String
    ): AlertDialog.Builder {
        val navigationInstructionDialogBinding =
            NavigationInstructionDialogBinding
                .inflate(LayoutInflater.from(this), null, false)
        // The banner image shows only for a non-empty URL; otherwise it keeps the layout's
        // visibility.
        imageUrl?.let {
            if (it.isNotEmpty()) {
                navigationInstructionDialogBinding.bannerImage.visibility = View.VISIBLE
                // Glide is bound to the application context, so the load is not tied to this
                // activity's lifecycle.
                Glide
                    .with(applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(navigationInstructionDialogBinding.bannerImage)
            }
        }
        colorManager.tintText(navigationInstructionDialogBinding.titleText, R.color.primary)

        navigationInstructionDialogBinding.titleText.text = getString(R.string.attention)
        navigationInstructionDialogBinding.messageText.text = message
        // Returns the builder, not a dialog, so callers add their own buttons before passing it to
        // showAlertDialog.
        val builder = AlertDialog.Builder(this)
        builder.setView(navigationInstructionDialogBinding.root)
        return builder
    }

    fun buildStartNavigationDialog(
        startNavMessageResId: Int
    ): Pair<Dialog, StartNavigationDialogBinding> {
        val binding =
            StartNavigationDialogBinding
                .inflate(LayoutInflater.from(this), null, false)
        val startNavigationDialog = Dialog(this, R.style.DialogTheme)
        startNavigationDialog.setContentView(binding.root)
        // The message resource is expected to take one format argument, which is filled with the
        // app name.
        val cuspMessage =
            String.format(getString(startNavMessageResId), getString(R.string.app_name))
        binding.messageText.text = cuspMessage
        return Pair(startNavigationDialog, binding)
    }

    /**
     * Creates, tints and shows an AlertDialog. The dialog is returned even when it was not shown,
     * so callers must not assume isShowing.
     */
    fun showAlertDialog(
        dialogBuilder: AlertDialog.Builder,
        cancelOnTouchOutside: Boolean = true
    ): AlertDialog {
        val dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // Button tinting waits for the show event because getButton returns the buttons only once
        // the dialog has been shown. Tinting is also applied to button slots the builder never
        // set.
        dialog.setOnShowListener {
            colorManager.tintText(
                dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                R.color.primary
            )
            colorManager.tintText(
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                R.color.primary
            )
            colorManager.tintText(
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL),
                R.color.primary
            )
        }
        // Showing on a finishing activity is skipped, because a window cannot be added to it.
        if (!isFinishing) {
            dialog.show()
        }
        return dialog
    }

    fun setSelectedPlace(place: Place) {
        baseActivityPresenter.selectPlace(place)
    }

    fun showArrivalNotification(destinationName: String) {
        // Tapping the notification opens the startup screen. Request code 0 with
        // FLAG_UPDATE_CURRENT means every call reuses and updates the same pending intent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, StartupActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The body text is built from two resources and a literal suffix, so the sentence depends
        // on how both strings are worded.
        val message = getString(R.string.once_arrived_notification) + " " +
            getString(R.string.app_name) + " app."
        val builder = NotificationCompat.Builder(this, "onsiteNotificationChannel")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(destinationName)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setColor(colorManager.getColor(this, R.color.primary))
            .setAutoCancel(true)
        // On Android O and later, priority and defaults come from the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Without notification channels, priority and defaults go on the notification itself
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        }
        // The fixed ID 0 means a new arrival notification replaces the previous one instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(0, builder.build())
    }

    /**
     * A simple titled message dialog. It is shown before its text is set, and tapping either the
     * button or anywhere on its root view closes it.
     */
    fun showParkingDialog(title: String, message: String) {
        val parkingDialogBinding = ParkingDialogBinding.inflate(
            LayoutInflater.from(this), null, false
        )
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(parkingDialogBinding.root)
        dialog.show()
        parkingDialogBinding.parkingDialogTitle.text = title
        parkingDialogBinding.parkingDialogMessage.text = message
        colorManager.tintButton(parkingDialogBinding.parkingDialogButton, R.color.primary)
        parkingDialogBinding.parkingDialogButton.setOnClickListener { dismissDialog(dialog) }
        parkingDialogBinding.root.setOnClickListener { dismissDialog(dialog) }
    }

    /**
     * Closes only the two location dialogs; arrival, parking and download dialogs stay open.
     */
    fun dismissDialogs() {
        locatingUserDialog?.first?.dismiss()
        findingYouDialog?.first?.dismiss()
    }

    /**
     * Called after every setContentView so that content draws behind the system bars. The window
     * insets are applied later by views such as the toolbar container.
     */
    fun setupEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Do not fit windows, which draws behind the status and navigation bars
            window.setDecorFitsSystemWindows(false)
        } else {
            // Fall back to using System UI visibility flags on older versions
            findViewById<View>(android.R.id.content).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                // LAYOUT_STABLE keeps the reported insets constant when the bars show or hide.
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Prepares this screen to open from a shared element. The content view gets the given
     * transition name so that it can match the view with that name on the calling screen and morph
     * from it.
     */
    fun setupSharedElementTransitions(transitionNameRes: Int) {
        findViewById<View>(android.R.id.content).transitionName = getString(transitionNameRes)
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementEnterTransition =
            MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                // The status and navigation bar backgrounds are excluded so that they stay still
                // instead of being morphed with the content.
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
                // The enter transition runs 300 ms and the return transition 250 ms, so going back
                // is slightly faster.
                duration = 300L
            }
        window.sharedElementReturnTransition =
            MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
                duration = 250L
            }
    }

    /**
     * Called on the screen that launches a shared-element transition, so that its views can be
     * captured for the container transform.
     */
    fun setupExitTransition() {
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    }

    /**
     * Records the user's answer to a required-settings prompt, such as location or Bluetooth, as
     * accept or decline.
     */
    fun logRequiredSettingsResult(type: String, enabled: Boolean) {
        // Log the user's action in response to the dialog
        val userAction = if (enabled) "accept" else "decline"
        AnalyticsManager.trackDialog(
            this,
            type,
            "RequiredSettingsDialog",
            true,
            mapOf("userAction" to userAction)
        )
    }

    /**
     * Extension on the app bar binding so that subclasses can call it on their bound toolbar.
     * Arguments: the title and whether to use a close icon instead of back.
     */
    fun AppBarBinding.setupToolbar(
        title: String,
        shouldShowClose: Boolean
    ) {
        setSupportActionBar(toolbar)
        // The built-in toolbar title is blanked so that the title appears only in toolbarTextView.
        toolbar.title = ""

        toolbarTextView.text = title

        supportActionBar?.apply {
            // Show the Up button in the action bar.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            // The close drawable replaces the back arrow only when asked. In both cases the
            // accessibility description matches the icon.
            if (shouldShowClose) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
                supportActionBar?.setHomeActionContentDescription(
                    R.string.content_description_close
                )
            } else {
                supportActionBar?.setHomeActionContentDescription(
                    R.string.content_description_back
                )
            }
        }

        // Tinting comes after the home indicator is set, so the icon that gets tinted is the one
        // shown.
        toolbar.navigationIcon?.let {
            colorManager.tintDrawable(this@BaseActivity, it, R.color.drawer_arrow_bg)
        }
        toolbar.overflowIcon?.let {
            colorManager.tintDrawable(this@BaseActivity, it, R.color.drawer_arrow_bg)
        }

        // The navigation icon acts like the system back action.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun AppBarBinding.applyThemeColors() {
        // Applies system window insets to the toolbar container, which is needed because
        // setupEdgeToEdge draws content under the status bar.
        toolbarContainer.applySystemWindowInsets()
        colorManager.tintBackground(toolbarContainer, R.color.toolbar_bg)
        colorManager.tintText(toolbarTextView, R.color.drawer_arrow_bg)
    }

    /**
     * Shortcut for a titled toolbar that shows the back arrow.
     */
    fun AppBarBinding.setToolbarTitle(titleResId: Int) {
        setupToolbar(getString(titleResId), false)
    }

    /**
     * Calls back immediately when fine location is already granted. Otherwise it stores the
     * callback and asks; a second request before the answer overwrites the first callback.
     */
    fun requestLocationPermission(permissionCallback: (Boolean) -> Unit) {
        if (isLocationPermissionGranted()) {
            permissionCallback(true)
        } else {
            locationPermissionCallback = permissionCallback
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Chains three checks: permission, then the location settings (requiring BLE), then optionally
     * Bluetooth on. The callback gets false at the first failing step.
     */
    @Suppress("MagicNumber")
    fun checkLocationSettings(
        checkBluetooth: Boolean = false,
        callback: ((enabled: Boolean) -> Unit)? = null
    ) {
        requestLocationPermission { granted ->
            if (granted) {
                // Shared tail for every settings outcome. When location is on and Bluetooth is
                // needed but off, the answer waits for the Bluetooth prompt; otherwise the
                // callback gets the location result directly.
                val onLocationSettingsChecked: (Boolean) -> Unit = { enabled ->
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (enabled && checkBluetooth && bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                        // Bluetooth is turned off, prompt the user to enable it
                        bluetoothSettingsCallback = callback
                        bluetoothSettingsLauncher.launch(
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        )
                    } else {
                        callback?.invoke(enabled)
                    }
                }
                // High-accuracy priority is what the settings check tests the device's location
                // settings against.
                val manager = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                val locationSettingsRequest =
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(manager)
                        .setNeedBle(true)
                        .build()
                // The task result is read in the listener. Success means the settings are already
                // met; an ApiException carries the reason.
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(locationSettingsRequest).addOnCompleteListener { task ->
                        try {
                            task.getResult(ApiException::class.java)
                            // Location settings are satisfied
                            onLocationSettingsChecked(true)
                        } catch (exception: ApiException) {
                            // Only these two status codes are handled. Any other code leaves the
                            // callback uncalled.
                            when (exception.statusCode) {
                                // The failure can be fixed by the user, so its resolution is
                                // launched as a system dialog, and the continuation is stored
                                // until the result comes back.
                                LocationSettingsStatusCodes
                                    .RESOLUTION_REQUIRED -> {
                                    try {
                                        val resolvableApiException =
                                            exception as ResolvableApiException
                                        locationSettingsCallback = onLocationSettingsChecked
                                        locationSettingsLauncher.launch(
                                            IntentSenderRequest.Builder(resolvableApiException.resolution).build()
                                        )
                                    } catch (sendEx: IntentSender.SendIntentException) {
                                        // Ignore the error.
                                        onLocationSettingsChecked(false)
                                    }
                                }
                                LocationSettingsStatusCodes
                                    .SETTINGS_CHANGE_UNAVAILABLE -> {
                                    // Location settings are inadequate, and cannot be
                                    // fixed here. Dialog not created.
                                    onLocationSettingsChecked(false)
                                }
                            }
                        }
                    }
            } else {
                callback?.invoke(false)
            }
        }
    }

    // Requests the fine location permission and reports the user's response
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            val userResponse = if (isGranted) "accept" else "decline"
            // Every answer is logged before the callback runs.
            AnalyticsManager.track(
                this,
                "LocationPermissionPrompt",
                mapOf("userResponse" to userResponse),
                false
            )
            // When granted, location updates restart before the caller continues, so a following
            // settings check or navigation has live updates.
            if (isGranted) {
                refreshPresenterState()
                locationPermissionCallback?.invoke(true)
            } else {
                // When the rationale should no longer be shown after a denial, the denial is
                // treated as permanent and the user gets a short notice that the prompt will not
                // appear again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The user chose not to be asked again
                    Toast.makeText(
                        this,
                        R.string.location_permission_denied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                locationPermissionCallback?.invoke(false)
            }
            // Cleared after each answer so a later result cannot reach a stale caller.
            locationPermissionCallback = null
        }

    /**
     * Holds the continuation from checkLocationSettings while the system location dialog is open.
     */
    private var locationSettingsCallback: ((enabled: Boolean) -> Unit)? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK counts as location enabled.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            val isLocationEnabled = result.resultCode == RESULT_OK
            logRequiredSettingsResult(
                "location",
                isLocationEnabled
            )
            locationSettingsCallback?.invoke(isLocationEnabled)
            // Cleared after one use, so each resolution dialog answers exactly one check.
            locationSettingsCallback = null
        }

    /**
     * Holds the original checkLocationSettings callback while the Bluetooth enable prompt is open.
     */
    private var bluetoothSettingsCallback: ((enabled: Boolean) -> Unit)? = null
    private val bluetoothSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val isBluetoothEnabled = result.resultCode == RESULT_OK
            logRequiredSettingsResult(
                "bluetooth",
                isBluetoothEnabled
            )
            // The caller receives the Bluetooth result, so a declined prompt reports false even
            // though location itself was enabled.
            bluetoothSettingsCallback?.invoke(isBluetoothEnabled)
            bluetoothSettingsCallback = null
        }

    private val arrivalResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // The launched screen may ask us to dismiss our dialogs
            val shouldDismissDialog =
                result.data?.getBooleanExtra(GlobalConstants.EXTRA_SHOULD_DISMISS_DIALOG, false)
            if (shouldDismissDialog == true) {
                arrivalDialog?.dismiss()
                returnToParkingDialog?.dismiss()
            }
        }

    /**
     * Single pending slot for requestLocationPermission; set before the permission prompt launches
     * and cleared when it answers.
     */
    private var locationPermissionCallback: ((enabled: Boolean) -> Unit)? = null

    /**
     * Override to handle touch events for proper keyboard dismissal
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only a focused EditText is considered; touches while other views have focus pass
            // straight through.
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // A press outside the field's visible rectangle drops focus and hides the
                // keyboard. A press inside keeps both.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    view.hideKeyboard()
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event)
    }
}
