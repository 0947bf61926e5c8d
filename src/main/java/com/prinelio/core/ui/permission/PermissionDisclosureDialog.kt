/*
 * Shows a dialog that displays permission disclosure texts and, once the user confirms, runs
 * location, background location or Bluetooth permission requests before dismissing with a Boolean
 * outcome. createContent hands the ViewModel-backed DisclosureContent to the base class. That
 * overload stores the outcome in result and dismisses, and onDismiss then reports it to analytics
 * and passes it to onResult. The parameterised DisclosureContent picks one request chain from its
 * flags, so it can also be driven directly with fixed inputs. The isReminder argument decides
 * which analytics name is used for the open and close events.
 */
package com.prinelio.core.ui.permission

import com.prinelio.core.model.local.permission.PermissionDisclosureText
import app.permission.disclosure.PermissionDisclosureDialogBase

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.isBackgroundLocationGranted
import com.prinelio.core.util.isBackgroundPermissionSupported
import com.prinelio.core.util.canRequestBackground
import com.prinelio.core.util.isDisclosureNeeded
import com.prinelio.core.util.rememberBluetoothPermissionRequest
import com.prinelio.core.util.rememberLocationPermissionRequest

import dagger.hilt.android.AndroidEntryPoint

/**
 * Prominent disclosure dialog shown before requesting location and Bluetooth permissions.
 */
@AndroidEntryPoint
class PermissionDisclosureDialog : PermissionDisclosureDialogBase() {
    /**
     * Invoked from onDismiss only when result is non-null, so a dismissal without an outcome calls
     * nothing.
     */
    var onResult: ((enable: Boolean) -> Unit)? = null
    /**
     * Null until onComplete fires; it stays null if the dialog closes any other way, which
     * analytics records as false.
     */
    internal var result: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A restored dialog has lost its callback, so it is closed right away.
            dismiss()
            // Returning here skips the open event, so only a freshly created dialog is tracked as
            // shown.
            return
        }
        // A missing arguments bundle counts as not a reminder, because comparing null to true
        // gives false.
        AnalyticsManager.trackSimpleEvent(
            if (arguments?.getBoolean("isReminder") == true)
                "LocationReminderModal"
            else "ProminentDisclosureModal"
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val modalName =
            if (arguments?.getBoolean("isReminder") == true) {
                "LocationReminderModal"
            } else {
                "ProminentDisclosureModal"
            }
        // The closed event records result, or false when the dialog closed before any outcome was
        // set.
        AnalyticsManager.trackModalClosed(
            modalName,
            properties = mapOf("enable" to (result ?: false)),
        )
        // The callback runs after the analytics event, and not at all when result is null.
        result?.let { onResult?.invoke(it) }
    }

    /**
     * Renders the prominent disclosure content for the provided permission dialog content
     *
     * @param modifier The Outer modifier for the composable
     * @param permissions the permission disclosure texts provided for rendering
     * @param requestPermissions if the prominent disclosure needs to request permissions when dismissed.
     * @param includeBackgroundLocation if the background location is requested together with the location permission.
     * @param requestBackgroundLocation if only the background location permission is requested (Android 10 and above)
     * @param onComplete is the callback invoked with the outcome once the permission requests are done
     */
    @VisibleForTesting
    @SuppressLint("NewApi")
    @Composable
    fun DisclosureContent(
        modifier: Modifier = Modifier,
        permissions: Map<PermissionDisclosureType, PermissionDisclosureText?>,
        requestPermissions: Boolean,
        includeBackgroundLocation: Boolean,
        requestBackgroundLocation: Boolean,
        onComplete: (grantedPermissions: Boolean) -> Unit,
    ) {
        // Request lambdas built below may outlive this composition, so they read onComplete
        // through this state to call the latest callback.
        val onCompleteState = rememberUpdatedState(newValue = onComplete)

        // Exactly one chain is chosen: background-only on Android 10 and above, the
        // location-then-Bluetooth chain, or immediate success when requestPermissions is false.
        val backgroundPermissionRequest: () -> Unit =
            if (requestPermissions) {
                // When requestBackgroundLocation is true but the SDK is below Q, control falls
                // through to the foreground chain.
                if (requestBackgroundLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val callback: (Boolean) -> Unit = { onCompleteState.value.invoke(it) }
                    val permissionCallback = rememberUpdatedState(callback)

                    val context = LocalContext.current
                    // If the permission is already granted, the chain completes with true without
                    // launching anything.
                    if (context.isBackgroundLocationGranted()) {
                        { permissionCallback.value.invoke(true) }
                    } else if (isBackgroundPermissionSupported() && context.canRequestBackground()) {
                        // Reports true if the grant arrived or if the permission is found granted
                        // when the callback runs.
                        val launcher =
                            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                                permissionCallback.value.invoke(isGranted || context.isBackgroundLocationGranted())
                            }
                        val launchRequest: () -> Unit = {
                            launcher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        }
                        launchRequest
                    } else {
                        { permissionCallback.value.invoke(false) }
                    }
                } else {
                    // Only the map keys decide which requests run, so a key whose text is null
                    // still triggers its request.
                    val permissionTypes = permissions.keys
                    // Every outcome of this chain reports true to onComplete, even a denied
                    // location request, because both callbacks below end in this lambda.
                    val onRequestsDone: () -> Unit = { onCompleteState.value.invoke(true) }
                    val permissionCallback = rememberUpdatedState(onRequestsDone)

                    // Bluetooth is requested after location, then the disclosure completes.
                    val bluetoothPermission: () -> Unit =
                        if (permissionTypes.contains(PermissionDisclosureType.BLUETOOTH)) {
                            // The Bluetooth result itself is discarded, and completion follows
                            // once it reports.
                            rememberBluetoothPermissionRequest { permissionCallback.value.invoke() }
                        } else {
                            permissionCallback.value
                        }

                    // Example: with keys LOCATION and BLUETOOTH, location is requested first; on
                    // grant, Bluetooth is requested and then onComplete(true) runs; on denial,
                    // Bluetooth is skipped and onComplete(true) still follows.
                    if (permissionTypes.contains(PermissionDisclosureType.LOCATION)) {
                        rememberLocationPermissionRequest(
                            includeBackgroundLocation = includeBackgroundLocation,
                            callback = {
                                if (it) {
                                    bluetoothPermission.invoke()
                                } else {
                                    permissionCallback.value.invoke()
                                }
                            },
                        )
                    } else {
                        // Without LOCATION, the Bluetooth step, or direct completion when
                        // BLUETOOTH is absent, is the whole request.
                        bluetoothPermission
                    }
                }
            } else {
                { onCompleteState.value.invoke(true) }
            }

        // Null texts are dropped; the display order follows the map's iteration order.
        val orderedPermissions = permissions.values.filterNotNull()
        val hasPermissions = orderedPermissions.isNotEmpty()
        // With nothing to disclose, the requests start right away.
        LaunchedEffect(hasPermissions) {
            // When the map is empty or every text is null, no UI is shown and the chain starts
            // once; the effect is keyed on hasPermissions, so it reruns only when that value
            // flips.
            if (!hasPermissions) {
                backgroundPermissionRequest.invoke()
            }
        }
        if (orderedPermissions.isEmpty()) {
            // An empty Box still applies the caller's modifier while the requests run.
            Box(modifier = modifier)
            return
        }

        Column(
            modifier =
                modifier
                    .background(ConnectTheme.extendedColors.onboardingBackground, RectangleShape),
        ) {
            CompositionLocalProvider(
                LocalContentColor provides ConnectTheme.extendedColors.onOnboardingBackground,
            ) {
                // Hoisted here so PermissionDisclosureColumn reports changes through
                // onConfirmedChanged and reads the value back.
                var confirmed by remember { mutableStateOf(false) }
                // The background location wording is shown when either background flag is set.
                PermissionDisclosureColumn(
                    includeBackgroundLocation = includeBackgroundLocation || requestBackgroundLocation,
                    rememberButtonPopupVisibly = false,
                    confirmed = confirmed,
                    permissions = orderedPermissions,
                    onConfirmedChanged = { confirmed = it },
                    onComplete = {
                        if (it) {
                            // Confirming starts the chosen request chain; declining completes with
                            // false without requesting anything.
                            backgroundPermissionRequest.invoke()
                        } else {
                            onCompleteState.value.invoke(false)
                        }
                    },
                    enableBiometricsPermission = false
                )
            }
        }
    }

    /**
     * Returns a brand theme colour only when a context is attached and reports that disclosure is
     * needed; otherwise it returns null.
     */
    override fun getThemeColor(): Int? {
        val context = context
        return if (context != null && context.isDisclosureNeeded()) {
            context.resolveBrandManager().getBrandTheme(2131100497)
        } else {
            null
        }
    }

    /**
     * Takes its flags and texts from the ViewModel and turns completion into result plus dismiss,
     * which hands the outcome to onDismiss.
     */
    @Composable
    fun DisclosureContent(view: PermissionDisclosureViewModel = viewModel()) {
        val context = LocalContext.current
        val onComplete: (Boolean) -> Unit = { enable ->
            result = enable
            dismiss()
        }
        DisclosureContent(
            modifier = Modifier,
            includeBackgroundLocation = view.includeBackgroundLocation,
            requestBackgroundLocation = view.requestBackgroundLocation,
            requestPermissions = view.requestPermissions,
            permissions = view.permissionStates,
            onComplete = onComplete,
        )
    }

    /**
     * The base class renders this lambda, and each composition uses the ViewModel-backed overload.
     */
    override fun createContent(): @Composable () -> Unit = {
        DisclosureContent()
    }
}
