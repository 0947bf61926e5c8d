@file:JvmName("PermissionUtilKt")
@file:JvmMultifileClass

package com.prinelio.core.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import app.ui.dispatch.BuildingFloorSelectorCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.prinelio.core.app.di.resolveRemindersRepository
import com.prinelio.core.platform.model.PermissionDisclosureType

/*
 * Permission checks and requests used across the app, beside the disclosure flow in
 * PermissionUtil.kt (the same facade class, PermissionUtilKt, for the Java callers).
 */

private fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Coarse or fine location is granted. */
fun hasLocationPermission(context: Context): Boolean =
    context.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
        context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * The extension and the top-level function both take a Context on the JVM; the distinct name keeps
 * them apart.
 */
@JvmName("hasLocationPermissionExt")
fun Context.hasLocationPermission(): Boolean = hasLocationPermission(this)

/**
 * A property form of the same check, for call sites that read it as a value.
 */
val Context.hasLocationPermission: Boolean
    get() = hasLocationPermission(this)

/** For the Java callers: coarse or fine location is granted. */
fun isLocationGranted(context: Context): Boolean = hasLocationPermission(context)

/** Fine (precise) location is granted. */
fun hasPreciseLocationPermission(context: Context): Boolean =
    context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

/** Activity recognition is a runtime permission from Q; earlier it is always held. */
fun hasActivityRecognitionPermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        context.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)

/** Background location is granted (before Q, fine location is enough). */
fun hasBackgroundLocation(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Q, background location is its own runtime permission, apart from coarse and fine.
        context.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        // Before Q there is no separate background permission. Only fine location counts here, so
        // coarse alone gives false.
        hasPreciseLocationPermission(context)
    }

/**
 * Foreground means coarse or fine, as in hasLocationPermission.
 */
fun hasForegroundLocation(context: Context): Boolean = hasLocationPermission(context)

fun Context.isBackgroundLocationGranted(): Boolean = hasBackgroundLocation(this)

/** Background location can be asked for on its own from Q. */
fun isBackgroundPermissionSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/** Foreground location is held and the manifest declares background location. */
fun Context.canRequestBackground(): Boolean =
    isBackgroundPermissionSupported() &&
        hasLocationPermission(this) &&
        isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

/** Background location is declared and still worth asking for: not yet granted. */
fun Context.isBackgroundLocationPermissionMissing(): Boolean =
    isBackgroundPermissionSupported() &&
        isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
        !hasBackgroundLocation(this)

/** Background location should be requested: foreground location is held, background is not. */
fun Context.shouldRequestBackgroundLocation(): Boolean =
    hasLocationPermission(this) && isBackgroundLocationPermissionMissing()

/** With no [permission], any location permission counts. */
fun Context.hasPermission(permission: String? = null): Boolean =
    if (permission == null) hasLocationPermission(this) else isGranted(permission)

/**
 * The system will still show its prompt for [permission]: it was denied before but not
 * permanently ("don't ask again").
 */
fun Context.canRequestPermission(permission: String): Boolean =
    shouldShowPermissionRationale(this, permission)

/** Notifications may be posted: the runtime permission from TIRAMISU, else the app setting. */
fun hasNotificationPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU.
        context.isGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // Before TIRAMISU there is no runtime permission; the user's notification switch for the
        // app decides.
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

/**
 * Distinct JVM name, as the top-level function takes the same Context argument.
 */
@JvmName("hasNotificationPermissionExt")
fun Context.hasNotificationPermission(): Boolean = hasNotificationPermission(this)

/** Arrival notifications can be shown now or after the notification prompt. */
fun Context.canShowArrivalNotifications(): Boolean =
    hasNotificationPermission(this) ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            isPermissionDeclared(Manifest.permission.POST_NOTIFICATIONS))

/** Bluetooth scanning is granted (BLUETOOTH_SCAN and CONNECT from S). */
val Context.hasBluetoothPermission: Boolean
    get() = hasBluetoothScanPermissions(this)

/**
 * Distinct JVM name, so it does not clash with isBluetoothAvailable(Context).
 */
@JvmName("isBluetoothAvailableExt")
fun Context.isBluetoothAvailable(): Boolean = isBluetoothAvailable(this)

/** For the Java callers: Bluetooth scanning is granted. */
fun isBluetoothGranted(context: Context): Boolean = hasBluetoothScanPermissions(context)

/**
 * From S, connecting needs BLUETOOTH_CONNECT; earlier, the install-time BLUETOOTH permission.
 */
fun hasBluetoothConnectPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        context.isGranted(Manifest.permission.BLUETOOTH)
    }

/** The device and manifest support Bluetooth positioning, so its permissions can be asked for. */
fun hasPermissions(context: Context): Boolean =
    try {
        // Any exception from the availability check counts as unsupported, so no Bluetooth prompt
        // is offered then.
        isBluetoothAvailable(context)
    } catch (e: Exception) {
        false
    }

/** Bluetooth positioning is supported but its permissions are not granted. */
fun Context.isBluetoothPermissionMissing(): Boolean =
    hasPermissions(this) && !hasBluetoothScanPermissions(this)

fun Context.isLocationPermissionMissing(): Boolean = !hasLocationPermission(this)

/** Location services (GPS or network) are switched on. */
fun Context.isLocationServicesEnabled(): Boolean {
    // Without a location manager, location services count as off.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    // The compat call also covers versions before P, where LocationManager has no
    // isLocationEnabled.
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/** A permission disclosure still has something to explain: location or Bluetooth is missing. */
fun Context.isDisclosureNeeded(): Boolean =
    isLocationPermissionMissing() || isBluetoothPermissionMissing()

/** Without location permission, a reminder to grant it is scheduled. */
suspend fun Context.syncLocationPermission() {
    // A reminder is scheduled only while permission is missing; when it is granted, nothing is
    // done here.
    if (!hasLocationPermission(this)) {
        resolveRemindersRepository().setLocationReminder()
    }
}

/** Without notification permission, a reminder to grant it is scheduled. */
suspend fun Context.syncNotificationPermission() {
    if (!hasNotificationPermission(this)) {
        resolveRemindersRepository().setNotificationReminder()
    }
}

/** The location prompt is still to be shown on this device. */
@Composable
fun isLocationPermissionNeeded(): Boolean {
    val context = LocalContext.current
    // Both must hold: location is available on the device and not yet granted.
    return isLocationAvailable() && !hasLocationPermission(context)
}

/** The Bluetooth prompt is still to be shown on this device (only S and later have one). */
@Composable
fun isBluetoothPermissionNeeded(): Boolean {
    val context = LocalContext.current
    // Before S there is no Bluetooth prompt of its own, so this is false there.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        hasBluetoothPermissions() &&
        !hasBluetoothScanPermissions(context)
}

/**
 * Shows the disclosure for [types] and asks for their permissions; [callback] gets whether the
 * flow ended with the permissions granted.
 */
fun requestPermissions(
    activity: FragmentActivity,
    types: List<PermissionDisclosureType>,
    includeBackgroundLocation: Boolean = false,
    requestBackgroundLocation: Boolean = false,
    isReminder: Boolean = false,
    callback: (Boolean) -> Unit,
) {
    // The callback runs as onDisclosureClose, that is, when the disclosure closes.
    activity.showPermissionDisclosure(
        types = types,
        includeBackgroundLocation = includeBackgroundLocation,
        requestBackgroundLocation = requestBackgroundLocation,
        isReminder = isReminder,
        onDisclosureClose = callback,
    )
}

/** The disclosure-and-request flow for [types], remembered in the composition. */
@Composable
fun rememberPermissionRequest(
    types: List<PermissionDisclosureType>,
    callback: (Boolean) -> Unit,
): () -> Unit = rememberPermissionRequestAction(types, callback)

/**
 * Asks for location; [onResult] gets the outcome, after a reminder is scheduled when it is refused
 * (the result handler is the first commit's merged callback, branch 15).
 */
@Composable
fun rememberLocationPermissionLauncher(onResult: (Boolean) -> Unit): () -> Unit {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The handler is typed to fit RequestMultiplePermissions, whose result maps each requested
    // permission to whether it was granted.
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        BuildingFloorSelectorCallback(scope, context, onResult, 15) as (Map<String, Boolean>) -> Unit,
    )
    // Keyed on the launcher, so the action always uses the current registration. Coarse and fine
    // are asked for together, so the user can choose approximate or precise.
    return remember(launcher) {
        { launcher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) }
    }
}

/** Asks for the Bluetooth scan permissions; [onResult] gets the outcome. */
@Composable
fun rememberBluetoothPermissionLauncher(onResult: (Boolean) -> Unit): () -> Unit =
    rememberBluetoothPermissionRequest(callback = onResult)

/** Asks for the notification permission on TIRAMISU and later; earlier it reports the app setting. */
@Composable
fun rememberNotificationPermissionLauncher(onResult: (Boolean) -> Unit): () -> Unit {
    // Keeps the latest onResult, so the remembered actions call it even though they are keyed only
    // on context and launcher.
    val onResultState = rememberUpdatedState(onResult)
    val currentOnResult by onResultState
    val context = LocalContext.current
    // In previews and before TIRAMISU there is no prompt; the action just reports the current
    // state. Both conditions stay fixed while the composition lives, so this return never changes
    // which remembers run.
    if (LocalInspectionMode.current || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return remember(context) { { currentOnResult(hasNotificationPermission(context)) } }
    }
    // A refusal schedules the notification reminder (the first commit's merged callback, branch 16)
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        BuildingFloorSelectorCallback(rememberCoroutineScope(), context, onResultState, 16) as (Boolean) -> Unit,
    )
    // The launcher's handler gets the state itself, not its value, so it also reaches the latest
    // onResult.
    return remember(context, launcher) {
        {
            // If already granted, the result is reported at once without showing the system
            // prompt.
            if (hasNotificationPermission(context)) {
                currentOnResult(true)
            } else {
                // A refusal is handled in the launcher's callback, not here.
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}

/**
 * Checks the device location settings against a high-accuracy request with the given interval.
 * When they already fit, [onSuccess] runs; when the user can change them, the settings dialog is
 * started through [launcher] (its result goes to the launcher's callback); otherwise [onFailure].
 */
fun launchLocationSettingsRequest(
    context: Context,
    locationUpdateInterval: Long,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    // The interval is in milliseconds, as LocationRequest.Builder takes it.
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, locationUpdateInterval).build()
    // setNeedBle also asks for BLE scanning to be usable, so the settings dialog may offer to turn
    // it on.
    val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setNeedBle(true)
        .build()
    // Exceptions thrown while starting the check, as well as a failed task, end in onFailure.
    try {
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException && context.findActivityOrNull() != null) {
                    // Reached only for a resolvable failure from a context backed by an activity.
                    // The dialog's outcome goes to the launcher's callback, not to onSuccess.
                    try {
                        launcher.launch(IntentSenderRequest.Builder(e.resolution).build())
                    } catch (sendException: IntentSender.SendIntentException) {
                        onFailure()
                    }
                } else {
                    // Failures that cannot be resolved, or a context with no activity behind it,
                    // end here.
                    onFailure()
                }
            }
    } catch (e: Exception) {
        onFailure()
    }
}

/**
 * Unwraps ContextWrapper layers until it finds an activity; a base that is not a wrapper ends the
 * search with null.
 */
private fun Context.findActivityOrNull(): Activity? {
    var current: Context? = this
    while (current is android.content.ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Background location is granted (always, before Q, once location is available). */
val Context.hasBackgroundLocationPermission: Boolean
    get() = hasBackgroundLocationPermission(this)

/**
 * Distinct JVM name, so it does not clash with hasCoarseLocationPermission(Context).
 */
@JvmName("hasCoarseLocationPermissionExt")
fun Context.hasCoarseLocationPermission(): Boolean = hasCoarseLocationPermission(this)
