/*
 * Captures the running device's manufacturer, model, OS release and SDK level from Build when an
 * instance is created, and gives value equality, hashing and a readable string over those four
 * fields.
 */
package com.prinelio.core.model.local.data

import android.os.Build

class DebugDeviceInfo {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val sdkVersion: Int = Build.VERSION.SDK_INT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugDeviceInfo) return false
        return manufacturer == other.manufacturer &&
            model == other.model &&
            osVersion == other.osVersion &&
            sdkVersion == other.sdkVersion
    }

    /**
     * Folds the four fields in with the usual multiply-by-31 scheme, so instances that are equal
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + sdkVersion
        return result
    }

    override fun toString(): String {
        return "DebugDeviceInfo(manufacturer=$manufacturer, model=$model, osVersion=$osVersion, sdkVersion=$sdkVersion)"
    }
}
