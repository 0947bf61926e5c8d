/*
 * Checks and requests Android location and Bluetooth permissions, both through a context-bound
 * helper class and through top-level and Compose functions. An availability check combines a
 * hardware-support query, run with runBlocking, with whether the app's manifest declares the
 * permissions involved. Grant checks then add ContextCompat.checkSelfPermission results on top of
 * that. The Compose builders return remembered lambdas, and rememberPermissionRequestAction chains
 * them in a fixed order: disclosure dialog, then the location settings request, then Bluetooth
 * enabling, then the caller's callback. In preview mode, or when hardware or manifest declarations
 * are missing, the builders return a lambda that reports a fixed result without asking the user.
 */
@file:JvmName("PermissionUtilKt")
@file:JvmMultifileClass

package com.prinelio.core.util

import android.content.Context
import android.location.LocationManager
import androidx.annotation.StringRes
import com.prinelio.core.R
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.GZConnectModule
import com.prinelio.core.platform.model.PermissionDisclosureType
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.prinelio.core.app.di.resolveLocationHardwareUtil
import com.prinelio.core.ui.permission.PermissionDisclosureDialog
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.extensions.getPackageInfo2
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds the context used for every string lookup and permission check, and the host whose entries
 * are asked for extra disclosure bullets.
 */
class PermissionUtil(val context: Context, private val gzConnectHost: GZConnectHost) {

  fun hasLocationPermission(): Boolean = hasLocationPermission(context)

  /**
   * A property getter named isLocationEnabled would have the same JVM signature as the
   * isLocationEnabled() function, so the getter is renamed for the JVM.
   */
  val isLocationEnabled: Boolean @JvmName("isLocationEnabledValue") get() = isLocationEnabled()

  /**
   * Returns null when the permission behind the requested type is already granted. Every type other
   * than LOCATION gets the activity disclosure.
   */
  fun disclosureFor(type: PermissionDisclosureType): PermissionDisclosureText? {
    // PermissionDisclosureType has only LOCATION and BLUETOOTH, as the exhaustive when in
    // showPermissionDisclosure shows. BLUETOOTH therefore takes the else branch here.
    return when (type) {
      PermissionDisclosureType.LOCATION -> {
        if (!hasLocationPermission(context)) {
          val base =
            buildDisclosureText(
              titleRes = R.string.permission_location_title,
              introIds = listOf(R.string.permission_location_what_it_does),
              bulletIds =
                buildList {
                  add(R.string.permission_location_benefit_activity)
                  add(R.string.permission_location_benefit_quality)
                  add(R.string.permission_location_benefit_userinit)
                  // On API 29 and above this holds only when the manifest declares
                  // ACCESS_BACKGROUND_LOCATION. Below 29 it holds whenever the location service is
                  // available. The extra bullet follows that result.
                  if (hasBackgroundLocationPermission(context)) {
                    add(R.string.permission_location_benefit_background)
                  }
                },
              // Connected modules currently contribute no extra bullets
              extraBullets =
                gzConnectHost.getEntries().flatMap { _: GZConnectModule ->
                  emptyList<String>()
                },
            )
          base
        } else null
      }
      else -> {
        if (!hasActivityRecognitionPermission(context)) {
          buildDisclosureText(
            titleRes = R.string.permission_activity_title,
            introIds =
              listOf(
                R.string.permission_activity_what_it_does,
                R.string.permission_activity_why_needed,
              ),
            bulletIds = listOf(R.string.permission_activity_benefit_quality),
            // Connected modules currently contribute no extra bullets
            extraBullets =
              gzConnectHost.getEntries().flatMap { _: GZConnectModule ->
                emptyList<String>()
              },
          )
        } else null
      }
    }
  }

  /**
   * Returns false if the permission check is false or throws. Otherwise it needs the GPS or
   * network provider to be enabled and hasPreciseLocationPermission to be true.
   */
  fun isLocationEnabled(): Boolean {
    try {
      if (!hasLocationPermission(context)) return false
    } catch (e: Exception) {
      return false
    }

    // This is a hard cast, so a missing location service throws here instead of returning false.
    val locationManager =
      context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return (gpsEnabled || networkEnabled) &&
      hasPreciseLocationPermission(context)
  }

  /**
   * Each intro string is formatted with the app name as its single argument. Bullets are the
   * resolved bulletIds in order, followed by extraBullets. For example, introIds of two ids, one
   * bullet id and null extras give two formatted intros and one bullet.
   */
  fun buildDisclosureText(
    @StringRes titleRes: Int,
    @StringRes introIds: List<Int>,
    @StringRes bulletIds: List<Int>,
    extraBullets: List<String>?,
  ): PermissionDisclosureText {
    val permissionName = context.getString(titleRes)
    val intros =
      introIds.map { context.getString(it, context.getString(R.string.connect_app_name)) }

    val bullets =
      buildList {
        addAll(bulletIds.map { context.getString(it) })
        // Null extras are treated the same as an empty list.
        addAll(extraBullets ?: emptyList())
      }

    return PermissionDisclosureText(permissionName, intros, bullets)
  }
}

/**
 * The returned action runs a fixed chain: disclosure dialog, location settings request, Bluetooth
 * enable request, then the callback. Each step is built only for the types that survive filtering.
 */
@Composable
fun rememberPermissionRequestAction(
    types: List<PermissionDisclosureType>,
    callback: (Boolean) -> Unit,
): () -> Unit {
    val rememberedCallback by rememberUpdatedState(callback)
    val context = LocalContext.current

    // Unwraps at most three ContextWrapper levels looking for the hosting FragmentActivity
    var currentContext: Context? = context
    // The loop checks the context, its base and that base's base (depths 0, 1 and 2). A
    // FragmentActivity wrapped four levels deep is not found.
    var depth = 0
    var foundActivity: FragmentActivity? = null
    while (currentContext != null && depth < 3) {
        if (currentContext is FragmentActivity) {
            foundActivity = currentContext
            break
        }
        currentContext = (currentContext as? ContextWrapper)?.baseContext
        depth++
    }
    val activity = foundActivity

    // With no hosting activity the dialog cannot be shown, so the action only reports false.
    if (activity == null) {
        return remember(rememberedCallback) {
            {
                rememberedCallback(false)
            }
        }
    }

    // The availability checks are remembered without keys, so the filtering uses the values read
    // at first composition for as long as the composition lives.
    val filteredTypes = types.toMutableList().also {
        if (!isLocationAvailable()) {
            it.remove(PermissionDisclosureType.LOCATION)
        }
        if (!hasBluetoothPermissions()) {
            it.remove(PermissionDisclosureType.BLUETOOTH)
        }
    }.toList()

    // Compose state that the returned action sets to true. The Bluetooth and fallback callbacks
    // read it when they fire, so the reported result depends on whether the chain was started
    // through this action.
    var isRequestPermissionsFlowInProgress by remember { mutableStateOf(false) }

    // This is the last step of the chain. With BLUETOOTH kept it reports false when there is no
    // BluetoothManager, true when the adapter is already on, and otherwise the result of the
    // system enable request. Without BLUETOOTH it reports the in-progress flag.
    val requestLocationService = if (filteredTypes.contains(PermissionDisclosureType.BLUETOOTH)) {
        val bluetoothCallback: (Boolean) -> Unit = remember(rememberedCallback) {
            { isEnabled ->
                rememberedCallback(isRequestPermissionsFlowInProgress && isEnabled)
            }
        }
        val rememberedBluetoothCallback by rememberUpdatedState(bluetoothCallback)
        val context = LocalContext.current
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        if (bluetoothManager == null) {
            remember(rememberedBluetoothCallback) {
                {
                    rememberedBluetoothCallback(false)
                }
            }
        } else if (bluetoothManager.adapter.isEnabled) {
            remember(rememberedBluetoothCallback) {
                {
                    rememberedBluetoothCallback(true)
                }
            }
        } else {
            // The launcher is registered during composition. The lambda below only launches it,
            // which asks the system to turn the adapter on.
            val bluetoothEnableLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                rememberedBluetoothCallback(result.resultCode == Activity.RESULT_OK)
            }
            remember(bluetoothEnableLauncher) {
                {
                    bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }
    } else {
        remember(rememberedCallback) {
            {
                rememberedCallback(isRequestPermissionsFlowInProgress)
            }
        }
    }

    // With LOCATION kept, the step asks for location settings through
    // launchLocationSettingsRequest. Success and failure both continue to requestLocationService,
    // because the lambda discards its Boolean argument.
    val requestEnableLocation = if (filteredTypes.contains(PermissionDisclosureType.LOCATION)) {
        val requestLocationServiceLambda: (Boolean) -> Unit = remember(requestLocationService) {
            { _ -> requestLocationService() }
        }
        val rememberedRequestLocationServiceLambda by rememberUpdatedState(
            requestLocationServiceLambda
        )
        val context = LocalContext.current
        // The interval is Long.MAX_VALUE on API 31 and above, and 60,000 ms (1000 × 60) below
        // that.
        val locationUpdateInterval = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Long.MAX_VALUE
        } else {
            1000L * 60L
        }
        // The resolution result is forwarded as OK or not. Because the receiving lambda ignores
        // that value, the chain continues either way.
        val locationSettingsRequestLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            rememberedRequestLocationServiceLambda(result.resultCode == Activity.RESULT_OK)
        }
        // Keyed on every captured value, so a new context or launcher rebuilds the action.
        remember(
            context,
            locationUpdateInterval,
            rememberedRequestLocationServiceLambda,
            locationSettingsRequestLauncher,
        ) {
            {
                launchLocationSettingsRequest(
                    context = context,
                    locationUpdateInterval = locationUpdateInterval,
                    onSuccess = { rememberedRequestLocationServiceLambda(true) },
                    onFailure = { rememberedRequestLocationServiceLambda(false) },
                    launcher = locationSettingsRequestLauncher,
                )
            }
        }
    } else {
        remember(requestLocationService) {
            {
                requestLocationService()
            }
        }
    }

    // The Boolean that the dialog reports is ignored by the trailing lambda. Closing the
    // disclosure always moves on to requestEnableLocation.
    return remember(filteredTypes, context, activity, requestEnableLocation) {
        {
            isRequestPermissionsFlowInProgress = true
            activity.showPermissionDisclosure(
                types = filteredTypes,
                includeBackgroundLocation = false,
                requestBackgroundLocation = false,
            ) {
                requestEnableLocation()
            }
        }
    }
}

/**
 * Filters the types again with the non-Compose availability checks. When no type survives,
 * onDisclosureClose(false) is called and no dialog is shown.
 */
fun FragmentActivity.showPermissionDisclosure(
    types: List<PermissionDisclosureType>,
    includeBackgroundLocation: Boolean = false,
    requestBackgroundLocation: Boolean,
    isReminder: Boolean = false,
    onDisclosureClose: (Boolean) -> Unit,
) {
    val filteredTypes = types.filter { type ->
        when (type) {
            PermissionDisclosureType.LOCATION -> isLocationServiceAvailable(this)
            PermissionDisclosureType.BLUETOOTH -> isBluetoothAvailable(this)
        }
    }
    if (filteredTypes.isEmpty()) {
        onDisclosureClose(false)
        return
    }
    // True whenever hasBackgroundLocationPermission is false. That includes every case where the
    // location service is unavailable.
    val skipDisclosure = !hasBackgroundLocationPermission(this)
    PermissionDisclosureDialog().apply {
        // The options are packed under string keys, so renaming a key here changes what the dialog
        // receives in its arguments.
        arguments = bundleOf(
            "permissionTypes" to filteredTypes,
            "skipDisclosure" to skipDisclosure,
            "requestPermissions" to true,
            "includeBackgroundLocation_android10" to includeBackgroundLocation,
            "requestBackgroundLocation_android11Plus" to requestBackgroundLocation,
            "isReminder" to isReminder,
        )
        onResult = onDisclosureClose
    }.apply {
        show(this@showPermissionDisclosure.supportFragmentManager, "")
    }
}

/**
 * runBlocking blocks the calling thread until the hardware query returns. The result is true only
 * if the hardware is supported and the manifest declares coarse or fine location.
 */
fun isLocationServiceAvailable(context: Context): Boolean =
    runBlocking { context.resolveLocationHardwareUtil().isLocationSupported() } &&
        (
            context.isPermissionDeclared(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                context.isPermissionDeclared(Manifest.permission.ACCESS_FINE_LOCATION)
            )

/**
 * A null requestedPermissions array yields false, because null == true is false.
 */
fun Context.isPermissionDeclared(permission: String): Boolean =
    getPackageInfo2(PackageManager.GET_PERMISSIONS.toLong())
        .requestedPermissions?.contains(permission) == true

/**
 * The first result is remembered with no keys for the life of the composition. Any exception from
 * the check is reported as unavailable.
 */
@Composable
fun isLocationAvailable(): Boolean {
    val context = LocalContext.current
    return remember {
        try {
            isLocationServiceAvailable(context)
        } catch (ignored: Exception) {
            false
        }
    }
}

/**
 * Needs Bluetooth hardware support plus manifest declarations. Below API 31 that is BLUETOOTH;
 * from 31 it is both BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Exceptions are not caught here, so
 * callers wrap the call.
 */
fun isBluetoothAvailable(context: Context): Boolean {
    val hasBluetooth = runBlocking {
        context.resolveLocationHardwareUtil().isBluetoothSupported()
    }
    return hasBluetooth && if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        context.isPermissionDeclared(Manifest.permission.BLUETOOTH)
    } else {
        context.isPermissionDeclared(Manifest.permission.BLUETOOTH_SCAN) &&
            context.isPermissionDeclared(Manifest.permission.BLUETOOTH_CONNECT)
    }
}

/**
 * Returns false when location is unavailable or the availability check throws. Otherwise the
 * result is the runtime grant of fine location.
 */
fun hasFineLocationPermission(context: Context): Boolean {
    try {
        if (!isLocationServiceAvailable(context)) return false
    } catch (ignored: Exception) {
        return false
    }
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * A grant of either coarse or fine location counts, so fine alone makes this true.
 */
fun hasCoarseLocationPermission(context: Context): Boolean {
    try {
        if (!isLocationServiceAvailable(context)) return false
    } catch (ignored: Exception) {
        return false
    }
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * Fine location must be granted. From API 29, background location must also be granted; below 29,
 * fine alone is enough.
 */
fun hasFullLocationPermission(context: Context): Boolean {
    try {
        if (!isLocationServiceAvailable(context)) return false
    } catch (ignored: Exception) {
        return false
    }
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED &&
        (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            )
}

/**
 * Unlike the checks above, an exception from the availability check propagates to the caller. From
 * API 29 this reads the manifest declaration, not a runtime grant.
 */
fun hasBackgroundLocationPermission(context: Context): Boolean {
    if (!isLocationServiceAvailable(context)) return false

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.isPermissionDeclared(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        true
    }
}

/**
 * Returns Bluetooth availability (hardware plus manifest declarations), remembered from first
 * composition, with exceptions reported as false.
 */
@Composable
fun hasBluetoothPermissions(): Boolean {
    val context = LocalContext.current
    return remember {
        try {
            isBluetoothAvailable(context)
        } catch (e: Exception) {
            false
        }
    }
}

/**
 * Short-circuits in this order: preview mode reports true, already granted reports true,
 * unavailable reports false. Only after that is a permission launcher registered.
 */
@Composable
fun rememberLocationPermissionRequest(
    includeBackgroundLocation: Boolean = false,
    callback: (Boolean) -> Unit,
): () -> Unit {
    val rememberedCallback by rememberUpdatedState(callback)
    val context = LocalContext.current

    if (LocalInspectionMode.current) {
        return remember(rememberedCallback) {
            {
                rememberedCallback(true)
            }
        }
    }

    // Holds when coarse or fine is granted and, if background location was asked for, the full
    // check also passes. It is re-evaluated on every recomposition.
    val isPreQLocationPermissionGranted = hasCoarseLocationPermission(context) &&
        (!includeBackgroundLocation || hasFullLocationPermission(context))
    if (isPreQLocationPermissionGranted) {
        return remember {
            {
                rememberedCallback(true)
            }
        }
    }

    if (!isLocationAvailable()) {
        return remember {
            {
                rememberedCallback(false)
            }
        }
    }

    // The permission result is delivered in a coroutine in the composition's scope. Success means
    // no entry in the result map is false: for example, {COARSE: true, FINE: false} gives false,
    // and an empty map gives true.
    val coroutineScopeRef = rememberCoroutineScope()
    val locationPermissionsRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        coroutineScopeRef.launch {
            callback(!result.containsValue(false))
        }
    }
    // True only on API 29 exactly, when background location is requested and not yet fully
    // granted. Background location then joins the same request.
    val requestFullLocationViaSettings =
        (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) &&
        includeBackgroundLocation &&
        !hasFullLocationPermission(context)
    return remember(locationPermissionsRequestLauncher, requestFullLocationViaSettings) {
        {
            val foregroundPermissionsList = buildList {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
                if (requestFullLocationViaSettings) {
                    add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
                // From API 33 notifications join the same request. A denied notification
                // permission therefore makes the whole callback false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }.toTypedArray()

            locationPermissionsRequestLauncher.launch(
                foregroundPermissionsList,
            )
        }
    }
}

/**
 * Preview mode reports true. Unavailable Bluetooth reports false. Below API 31, or once scan
 * permissions are granted, it reports true without launching anything.
 */
@Composable
fun rememberBluetoothPermissionRequest(
    callback: (Boolean) -> Unit,
): () -> Unit {
    val rememberedCallback by rememberUpdatedState(callback)
    val context = LocalContext.current
    if (LocalInspectionMode.current) {
        return remember(rememberedCallback) {
            {
                rememberedCallback(true)
            }
        }
    }
    if (!hasBluetoothPermissions()) {
        return remember {
            {
                rememberedCallback(false)
            }
        }
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasBluetoothScanPermissions(context)) {
        return remember {
            {
                rememberedCallback(true)
            }
        }
    } else {
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            rememberedCallback(
                when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Reads the BLUETOOTH_SCAN entry of the result. If the entry is absent, the
                    // runtime grant is re-checked.
                    true -> {
                        result[Manifest.permission.BLUETOOTH_SCAN]
                            ?: hasBluetoothScanPermissions(context)
                    }
                    else -> hasBluetoothScanPermissions(context)
                },
            )
        }
        return remember(context, launcher) {
            {
                // Scan and connect are requested only when they are not yet granted, and
                // notifications are added from API 33. Only the scan entry decides the result, so
                // a denied notification does not change it.
                val permissions = mutableListOf<String>()
                if (!hasBluetoothScanPermissions(context)) {
                    permissions.addAll(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                        ),
                    )
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                launcher.launch(permissions.toTypedArray())
            }
        }
    }
}

/**
 * Returns false when Bluetooth is unavailable or the check throws. From API 31 it needs both scan
 * and connect granted; below 31 it needs the legacy BLUETOOTH permission.
 */
@SuppressLint("NewApi")
fun hasBluetoothScanPermissions(context: Context): Boolean {
    try {
        if (!isBluetoothAvailable(context)) return false
    } catch (ignored: Exception) {
        return false
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) ==
            PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Returns false when no base activity is found. The notification case below API 33 is checked
 * before any version branch, so it returns false even on API 31.
 */
@Suppress("SwallowedException")
fun shouldShowPermissionRationale(
    context: Context,
    permission: String,
): Boolean {
    val activity = context.findBaseActivity() ?: return false

    return when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission) ->
            false
        // From API 32 upward the activity's own method is used directly.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ->
            activity.shouldShowRequestPermissionRationale(permission)
        // On API 31 exactly, the PackageManager method is called through reflection. A missing
        // method, a call failure or an access failure falls back to the activity's method.
        Build.VERSION.SDK_INT == Build.VERSION_CODES.S ->
            try {
                val packageManager = activity.application.packageManager
                val method = PackageManager::class.java.getMethod(
                    "shouldShowRequestPermissionRationale",
                    String::class.java,
                )
                method.invoke(packageManager, permission) as Boolean
            } catch (e: NoSuchMethodException) {
                activity.shouldShowRequestPermissionRationale(permission)
            } catch (e: InvocationTargetException) {
                activity.shouldShowRequestPermissionRationale(permission)
            } catch (e: IllegalAccessException) {
                activity.shouldShowRequestPermissionRationale(permission)
            }
        else -> activity.shouldShowRequestPermissionRationale(permission)
    }
}
