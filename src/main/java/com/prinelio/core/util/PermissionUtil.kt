package com.prinelio.core.util

import android.content.Context
import android.location.LocationManager
import androidx.annotation.StringRes
import com.prinelio.core.R
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.GZConnectModule
import com.prinelio.core.platform.model.PermissionDisclosureType

class PermissionUtil(private val context: Context, private val gzConnectHost: GZConnectHost) {

  /**
   * Returns null when the permission behind the requested type is not granted. Every type other
   * than LOCATION gets the activity disclosure.
   */
  fun disclosureFor(type: PermissionDisclosureType): PermissionDisclosureText? {
    return when (type) {
      PermissionDisclosureType.LOCATION -> {
        if (hasLocationPermission(context)) {
          val base =
            buildDisclosureText(
              titleRes = R.string.permission_location_title,
              introIds = listOf(R.string.permission_location_what_it_does),
              bulletIds =
                buildList {
                  add(R.string.permission_location_benefit_activity)
                  add(R.string.permission_location_benefit_quality)
                  add(R.string.permission_location_benefit_userinit)
                  // The background bullet is appended last and only when background access is
                  // granted, so the list has three or four entries.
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
        if (hasActivityRecognitionPermission(context)) {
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

  fun isLocationEnabled(): Boolean {
    // An exception from the permission check is treated the same as a missing permission, so this
    // returns false instead of throwing.
    try {
      if (!hasLocationPermission(context)) return false
    } catch (e: Exception) {
      return false
    }

    // Location counts as enabled only with at least one of the GPS or network providers on and the
    // precise-location permission granted.
    val locationManager =
      context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return (gpsEnabled || networkEnabled) &&
      hasPreciseLocationPermission(context)
  }

  fun buildDisclosureText(
    @StringRes titleRes: Int,
    @StringRes introIds: List<Int>,
    @StringRes bulletIds: List<Int>,
    extraBullets: List<String>?,
  ): PermissionDisclosureText {
    val permissionName = context.getString(titleRes)
    // Each intro string is formatted with the connect app name as its first argument, so intro
    // resources must accept one argument.
    val intros =
      introIds.map { context.getString(it, context.getString(R.string.connect_app_name)) }

    // Resource bullets come first and extra bullets follow in the order given. A null extraBullets
    // adds nothing.
    val bullets =
      buildList {
        addAll(bulletIds.map { context.getString(it) })
        addAll(extraBullets ?: emptyList())
      }

    return PermissionDisclosureText(intros, bullets, permissionName)
  }
}
