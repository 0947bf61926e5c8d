/*
 * Gathers app, environment, device and optional tracking details, and renders them as a plain-text
 * debug report. The Context constructor fills in the app fields from Android resources and package
 * data. Device details come from a DebugDeviceInfo created with each instance. buildReport writes
 * one "Label: value" line per field, adding the date and tracking lines only when they are
 * present.
 */
package com.prinelio.core.model.local.data

import android.content.Context
import com.prinelio.core.R
import com.prinelio.core.util.extensions.getVersionWithCode

class DebugAppInfo(
    val appName: String,
    val appId: String,
    val appVersion: String,
    val platformVersion: String,
    val environmentInfo: DebugEnvironmentInfo,
    val trackingData: TrackingData?,
) {
    /**
     * Reads the app name from the app_name string resource, the ID from the package name and the
     * version from getVersionWithCode. It also uses a fixed platform version string, so every
     * instance built this way reports the same platform version.
     */
    constructor(
        context: Context,
        environmentInfo: DebugEnvironmentInfo,
        trackingData: TrackingData?
    ) : this(
        appName = context.getString(R.string.app_name),
        appId = context.packageName,
        appVersion = context.getVersionWithCode(),
        platformVersion = "2025.2.4.10934",
        environmentInfo = environmentInfo,
        trackingData = trackingData
    )

    /**
     * Created with each instance rather than passed in, yet it takes part in equals, hashCode and
     * toString. Two instances are therefore equal only when their DebugDeviceInfo objects compare
     * equal.
     */
    val deviceInfo = DebugDeviceInfo()

    /**
     * Lines always appear in this fixed order. With a null date and null trackingData the report
     * has 11 lines, and with both present it has 15.
     */
    fun buildReport(date: String?): String {
        return buildString {
            appendLine("App Name: $appName")
            appendLine("App ID: $appId")
            appendLine("Platform Version: $platformVersion")
            appendLine("Data Version: ${environmentInfo.dataVersion}")
            appendLine("Network: ${environmentInfo.network}")
            appendLine("Environment: ${environmentInfo.environment}")
            appendLine("Channel: ${environmentInfo.channel}")
            appendLine("Device Manufacturer: ${deviceInfo.manufacturer}")
            appendLine("Device Model: ${deviceInfo.model}")
            appendLine("Android OS Version: ${deviceInfo.osVersion}")
            appendLine("Android SDK Version: ${deviceInfo.sdkVersion}")
            // Omits the Date line entirely when no date is given, rather than printing "null".
            if (date != null) {
                appendLine("Date: $date")
            }
            // Adds the three session and user ID lines only when tracking data exists.
            trackingData?.let { trackingData ->
                appendLine("New Relic Session ID: ${trackingData.newRelicSessionID}")
                appendLine("Segment Session ID: ${trackingData.segmentSessionID}")
                appendLine("Segment User ID: ${trackingData.segmentUserID}")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugAppInfo) return false
        if (appName != other.appName) return false
        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (platformVersion != other.platformVersion) return false
        if (environmentInfo != other.environmentInfo) return false
        if (deviceInfo != other.deviceInfo) return false
        if (trackingData != other.trackingData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + platformVersion.hashCode()
        result = 31 * result + environmentInfo.hashCode()
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + (trackingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DebugAppInfo(" +
            "appName=$appName, " +
            "appId=$appId, " +
            "appVersion=$appVersion, " +
            "platformVersion=$platformVersion, " +
            "environmentInfo=$environmentInfo, " +
            "deviceInfo=$deviceInfo, " +
            "trackingData=$trackingData" +
            ")"
    }
}
